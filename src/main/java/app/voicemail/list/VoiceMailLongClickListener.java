package app.voicemail.list;

import editmode.EditModeListener;
import inbox.ActionBarClickListener;
import inbox.ActionModeAccessibilityDelegate;
import inbox.VoiceMailListFragment;
import app.audio.LogUtil;
import model.VoiceMailItem;
import app.common.Logger;
import utils.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.att.mobile.android.vvm.VVMApplication;

/**
 * A long press starts edit mode with the pressed row selected.
 */
public final class VoiceMailLongClickListener implements View.OnLongClickListener {

    public final BaseVoiceMailAdapter adapter;
    public final VoiceMailItem item;
    public final int position;

    public VoiceMailLongClickListener(BaseVoiceMailAdapter adapter, VoiceMailItem item, int i) {
        this.adapter = adapter;
        this.item = item;
        this.position = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        BaseVoiceMailAdapter em = adapter;
        // When already in edit mode the press is consumed and the selection is left unchanged.
        // Returning true keeps Android from also delivering a normal click.
        if (em.editMode) {
            return true;
        }
        // The flag is set whether or not an editModeListener exists, but the row is selected and
        // the bars are set up only when one does.
        em.editMode = true;
        if (em.editModeListener != null) {
            VoiceMailItem a = item;
            em.toggleSelection(a);
            EditModeListener editModeListener = em.editModeListener;
            Logger.log("f", a.toString());
            VoiceMailListFragment voiceMailListFragment = (VoiceMailListFragment) editModeListener.owner;
            AppCompatActivity context = (AppCompatActivity) voiceMailListFragment.getActivity();
            if (VVMApplication.loggingEnabled) {
                LogUtil.debugJoined(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, '/', "f", "onCreateActionMode filterType = " + voiceMailListFragment.filterType);
            }
            AppCompatActivity context2 = (AppCompatActivity) voiceMailListFragment.getActivity();
            // getActivity() is null while the fragment is detached. The bar setup is then skipped,
            // but edit mode still starts below.
            if (context2 != null) {
                if (Utils.isAccessibilityEnabled()) {
                    Toast toast = new Toast(context2);
                    TextView t = new TextView(context2);
                    t.setText("");
                    t.setAccessibilityDelegate(new ActionModeAccessibilityDelegate(context2, 0));
                    toast.setView(t);
                    toast.show();
                }
                voiceMailListFragment.toolbarLayout = (LinearLayout) context2.findViewById(2131296926);
                voiceMailListFragment.actionBarLayout = (LinearLayout) context2.findViewById(2131296744);
                voiceMailListFragment.multiSelectionLayout = (LinearLayout) context2.findViewById(2131296789);
                // Only actionBarLayout is checked for null. multiSelectionLayout, toolbarLayout
                // and the four buttons must exist in the activity layout.
                if (voiceMailListFragment.actionBarLayout != null) {
                    voiceMailListFragment.actionBarLayout.setVisibility(View.GONE);
                }
                voiceMailListFragment.multiSelectionLayout.setVisibility(View.VISIBLE);
                ImageView imageView = (ImageView) voiceMailListFragment.multiSelectionLayout.findViewById(2131296786);
                imageView.setFocusable(true);
                ImageView imageView2 = (ImageView) voiceMailListFragment.multiSelectionLayout.findViewById(2131296959);
                imageView2.setFocusable(true);
                ImageView imageView3 = (ImageView) voiceMailListFragment.multiSelectionLayout.findViewById(2131296450);
                imageView3.setFocusable(true);
                ImageView imageView4 = (ImageView) voiceMailListFragment.toolbarLayout.findViewById(2131296363);
                imageView4.setFocusable(true);
                // Each button gets its own index, 0 to 3, so ActionBarClickListener can tell them
                // apart.
                imageView.setOnClickListener(new ActionBarClickListener(voiceMailListFragment, 0));
                imageView2.setOnClickListener(new ActionBarClickListener(voiceMailListFragment, 1));
                imageView3.setOnClickListener(new ActionBarClickListener(voiceMailListFragment, 2));
                imageView4.setOnClickListener(new ActionBarClickListener(voiceMailListFragment, 3));
                int i = voiceMailListFragment.filterType;
                // Filter 1 shows the first button and hides the second, and filter 3 does the
                // reverse. Any other filter leaves both as the layout has them.
                if (i == 1) {
                    imageView2.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                } else if (i == 3) {
                    imageView2.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                }
            }
            Logger.log("f", "Start EditMode");
            em.notifyDataSetChanged();
            // Records the pressed position for the bind animation, as a tap in edit mode does.
            SelectionListener selectionListener = em.selectionListener;
            if (selectionListener != null) {
                ((VoiceMailAdapter) selectionListener).animatingPosition = position;
            }
        }
        return true;
    }
}
