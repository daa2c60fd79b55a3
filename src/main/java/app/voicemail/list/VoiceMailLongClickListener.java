/*
 * Starts multi-selection edit mode on a long press of a voicemail row. The first long press sets
 * the adapter's editMode and selects the pressed item. Through the fragment that owns the
 * edit-mode listener, it then hides the action bar layout, shows the multi-selection bar and wires
 * its save, unsave, delete and read buttons to ActionBarClickListener actions 0 to 3. While edit
 * mode is on, later long presses are consumed without effect and taps toggle selection in
 * VoiceMailClickListener.
 */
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

public final class VoiceMailLongClickListener implements View.OnLongClickListener {

    public final BaseVoiceMailAdapter adapter;
    public final VoiceMailItem item;
    public final int position;

    public VoiceMailLongClickListener(BaseVoiceMailAdapter adapter, VoiceMailItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (adapter.editMode) {
            // Returning true consumes the event, so no click is delivered after the long press.
            return true;
        }
        // editMode is set before the listener check, so without an edit-mode listener the adapter
        // still enters edit mode but nothing is selected or refreshed.
        adapter.editMode = true;
        if (adapter.editModeListener != null) {
            adapter.toggleSelection(item);
            EditModeListener editModeListener = adapter.editModeListener;
            Logger.log("f", item.toString());
            VoiceMailListFragment voiceMailListFragment = (VoiceMailListFragment) editModeListener.owner;
            if (VVMApplication.loggingEnabled) {
                LogUtil.debugJoined(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, '/', "f", "onCreateActionMode filterType = " + voiceMailListFragment.filterType);
            }
            AppCompatActivity activity = (AppCompatActivity) voiceMailListFragment.getActivity();
            // With no activity the bar setup is skipped, but the refresh and animation position
            // below still run.
            if (activity != null) {
                // With accessibility on, a Toast is shown whose empty TextView carries an
                // ActionModeAccessibilityDelegate with mode 0.
                if (Utils.isAccessibilityEnabled()) {
                    Toast toast = new Toast(activity);
                    TextView announcement = new TextView(activity);
                    announcement.setText("");
                    announcement.setAccessibilityDelegate(new ActionModeAccessibilityDelegate(activity, 0));
                    toast.setView(announcement);
                    toast.show();
                }
                // Layouts are looked up on the activity on each long press and stored in the
                // fragment's fields.
                voiceMailListFragment.toolbarLayout = (LinearLayout) activity.findViewById(2131296926);
                voiceMailListFragment.actionBarLayout = (LinearLayout) activity.findViewById(2131296744);
                voiceMailListFragment.multiSelectionLayout = (LinearLayout) activity.findViewById(2131296789);
                if (voiceMailListFragment.actionBarLayout != null) {
                    voiceMailListFragment.actionBarLayout.setVisibility(View.GONE);
                }
                // Only actionBarLayout is null-checked; the multi-selection layout, the toolbar
                // and the buttons inside them must exist in the activity's layout.
                voiceMailListFragment.multiSelectionLayout.setVisibility(View.VISIBLE);
                ImageView saveButton = (ImageView) voiceMailListFragment.multiSelectionLayout.findViewById(2131296786);
                saveButton.setFocusable(true);
                ImageView unsaveButton = (ImageView) voiceMailListFragment.multiSelectionLayout.findViewById(2131296959);
                unsaveButton.setFocusable(true);
                ImageView deleteButton = (ImageView) voiceMailListFragment.multiSelectionLayout.findViewById(2131296450);
                deleteButton.setFocusable(true);
                ImageView readButton = (ImageView) voiceMailListFragment.toolbarLayout.findViewById(2131296363);
                readButton.setFocusable(true);
                // Save, unsave, delete and read map to actions 0, 1, 2 and 3, all handled by the
                // same fragment.
                saveButton.setOnClickListener(new ActionBarClickListener(voiceMailListFragment, 0));
                unsaveButton.setOnClickListener(new ActionBarClickListener(voiceMailListFragment, 1));
                deleteButton.setOnClickListener(new ActionBarClickListener(voiceMailListFragment, 2));
                readButton.setOnClickListener(new ActionBarClickListener(voiceMailListFragment, 3));
                int filterType = voiceMailListFragment.filterType;
                // Filter 1 shows save and hides unsave, filter 3 does the reverse, and any other
                // filter leaves both buttons as they were.
                if (filterType == 1) {
                    unsaveButton.setVisibility(View.GONE);
                    saveButton.setVisibility(View.VISIBLE);
                } else if (filterType == 3) {
                    unsaveButton.setVisibility(View.VISIBLE);
                    saveButton.setVisibility(View.GONE);
                }
            }
            Logger.log("f", "Start EditMode");
            // Refreshing every row lets each one redraw in edit state with the pressed item
            // selected.
            adapter.notifyDataSetChanged();
            SelectionListener selectionListener = adapter.selectionListener;
            if (selectionListener != null) {
                ((VoiceMailAdapter) selectionListener).animatingPosition = position;
            }
        }
        return true;
    }
}
