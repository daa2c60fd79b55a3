/*
 * Binds voicemail rows for a RecyclerView and tracks multi-selection by message id. bindItem turns
 * the InboxMessage at a position into a VoiceMailItemViewModel and lets the base class apply edit,
 * pending or default state. It then sets the transcription, date, status flipper and read marks,
 * and attaches click and long-click listeners that call back into this adapter. The adapter
 * registers itself as its own selection listener, so those listeners can reach selectedIds and
 * animatingPosition through it. Each selection change calls notifyDataSetChanged, so every visible
 * row rebinds against the updated id list.
 */
package app.voicemail.list;

import app.inbox.InboxMessage;
import app.audio.LogUtil;
import model.VoiceMailItem;
import model.VoiceMailItemViewModel;
import tasks.ScheduledRunnable;
import utils.DateFormatter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;

import com.att.mobile.android.vvm.VVMApplication;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class VoiceMailAdapter extends BaseVoiceMailAdapter implements SelectionListener {
    public final Activity activity;
    public List items;
    /**
     * Position whose row gets the delayed ScheduledRunnable on its next bind; -1 matches no
     * position, so nothing is scheduled until a click or long click stores one.
     */
    public int animatingPosition = -1;
    /**
     * Ids of selected messages as Long objects; toggleSelection keeps at most one copy of each id,
     * because it removes an id that is already present instead of adding it again.
     */
    public final ArrayList selectedIds = new ArrayList();
    public final RotateAnimation loadingAnimation;

    public VoiceMailAdapter(FragmentActivity activity, int filterType) {
        super(activity, filterType);
        // One animation instance is shared by every spinning row: pivot type 1 with 0.5f on both
        // axes puts the pivot at the view's centre, giving a full turn every 1200 ms at constant
        // speed that repeats without end.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        this.loadingAnimation = rotateAnimation;
        rotateAnimation.setDuration(1200L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(-1);
        // Self-registration is what lets the click listeners cast selectionListener back to this
        // class to set animatingPosition.
        this.selectionListener = this;
        this.activity = activity;
    }

    // Stops and hides the spinner when the flipper still shows it on its first child
    public static void resetLoadingIcon(VoiceMailViewHolder viewHolder) {
        ImageView imageView;
        // bindItem starts the spinner only while child 0 is shown, so the animation is cleared
        // only in that case; the reference is dropped either way so a recycled holder does not
        // keep the icon.
        if (viewHolder.statusFlipper.getDisplayedChild() == 0 && (imageView = viewHolder.loadingIcon) != null) {
            imageView.clearAnimation();
            viewHolder.loadingIcon.setVisibility(View.GONE);
            viewHolder.loadingIcon = null;
        }
        viewHolder.loadingIcon = null;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty instead of throwing, so the list can be shown before data
        // arrives.
        List list = this.items;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final long getItemId(int position) {
        return ((InboxMessage) this.items.get(position)).id;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((VoiceMailViewHolder) viewHolder, position);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        VoiceMailViewHolder holder = (VoiceMailViewHolder) viewHolder;
    }

    @Override
    public final int getSelectedCount() {
        return this.selectedIds.size();
    }

    @Override
    public final Long[] getSelectedIds() {
        ArrayList ids = this.selectedIds;
        // The array is sized to the list, so toArray fills it in place; ids come out in the order
        // they were selected.
        return (Long[]) ids.toArray(new Long[ids.size()]);
    }

    @Override
    public final boolean isSelected(VoiceMailItem voiceMailItem) {
        if (voiceMailItem == null) {
            return false;
        }
        return this.selectedIds.contains(voiceMailItem.id);
    }

    @Override
    public final void toggleSelection(VoiceMailItem voiceMailItem) {
        ArrayList ids = this.selectedIds;
        if (ids.contains(voiceMailItem.id)) {
            // Removing the boxed value deletes the entry equal to this id, not the element at an
            // index.
            ids.remove(Long.valueOf(voiceMailItem.id));
        } else {
            ids.add(Long.valueOf(voiceMailItem.id));
        }
        // Whole-list refresh so every row's edit state reflects the new selection.
        notifyDataSetChanged();
    }

    @Override
    public final void clearSelection() {
        this.selectedIds.clear();
        // With editMode off, VoiceMailClickListener opens messages on tap instead of toggling
        // selection.
        editMode = false;
        notifyDataSetChanged();
    }

    public void bindItem(VoiceMailViewHolder holder, int position) {
        // Positions come from the RecyclerView and stay below getItemCount, so items is non-null
        // here.
        InboxMessage voiceMail = (InboxMessage) items.get(position);
        final VoiceMailItemViewModel item = new VoiceMailItemViewModel(voiceMail, context);
        String message = "onBindViewHolder voiceMailItem=" + item.toString();
        if (VVMApplication.loggingEnabled) {
            LogUtil.debug(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/VoiceMailItemRecyclerAdapter", message);
        }
        // The row last tapped in edit mode or long-pressed gets a ScheduledRunnable posted 100 ms
        // later on a Handler for the calling thread.
        if (this.animatingPosition == position) {
            new Handler().postDelayed(new ScheduledRunnable(this, holder, 3, false), 100L);
        }
        bindCommon(holder, item);
        // bindEditState takes precedence; bindPending is tried only when it returns false, and the
        // default state is drawn only when neither handled the row.
        if (!BaseVoiceMailAdapter.bindEditState(holder, item) && !bindPending(position, item, holder)) {
            BaseVoiceMailAdapter.bindDefaultState(holder, item, false);
        }
        updateTranscription(holder, item);
        String date = DateFormatter.format(item.time, VVMApplication.appContext, Boolean.TRUE);
        TextView textView = holder.timeText;
        if (textView != null) {
            textView.setText(date);
        }
        ViewFlipper viewFlipper = holder.statusFlipper;
        if (viewFlipper != null) {
            // Hidden first; each branch below then sets the final visibility.
            viewFlipper.setVisibility(View.GONE);
            boolean downloadFailed = item.state == 8;
            String fileName = item.fileName;
            boolean hasFile = fileName != null && fileName.length() != 0;
            // A non-empty file name hides the status and stops any spinner left from the holder's
            // previous row.
            if (hasFile) {
                resetLoadingIcon(holder);
                viewFlipper.setVisibility(View.GONE);
            } else {
                boolean loadingDisabled;
                // The flag is read under the VVMApplication class lock, the same monitor a static
                // synchronized method of that class would hold.
                synchronized (VVMApplication.class) {
                    loadingDisabled = VVMApplication.loadingDisabled;
                }
                // Disabled loading or state 8 shows the flipper's second child without a spinner;
                // for example a row with no file name and state 8 ends with child 1 visible.
                if (loadingDisabled || downloadFailed) {
                    resetLoadingIcon(holder);
                    viewFlipper.setVisibility(View.VISIBLE);
                    viewFlipper.setDisplayedChild(1);
                } else {
                    // Still loading: spin the icon on the first child
                    viewFlipper.setVisibility(View.VISIBLE);
                    viewFlipper.setDisplayedChild(0);
                    // The spinner view is looked up on each bind and kept on the holder so
                    // resetLoadingIcon can stop it when the row is rebound.
                    holder.loadingIcon = (ImageView) viewFlipper.findViewById(2131296472);
                    holder.loadingIcon.setVisibility(View.VISIBLE);
                    holder.loadingIcon.startAnimation(loadingAnimation);
                }
            }
        }
        ImageView readIcon = holder.readIcon;
        if (readIcon != null) {
            if (item.showReadIcon) {
                readIcon.setVisibility(View.VISIBLE);
            } else {
                readIcon.setVisibility(View.GONE);
            }
        }
        // A readState of 1 is passed as true; any other value as false.
        bindReadState(holder, item.readState == 1);
        View view = holder.itemView;
        if (view != null) {
            // New listeners on each bind capture this row's view model and position, so a recycled
            // view acts on the message it now shows.
            view.setOnClickListener(new VoiceMailClickListener(this, item, position));
            view.setOnLongClickListener(new VoiceMailLongClickListener(this, item, position));
        }
    }

    public final void updateTranscription(VoiceMailViewHolder viewHolder, VoiceMailItemViewModel item) {
        String transcription = item.transcription;
        String message = "updateTranscription transcription=" + transcription;
        if (VVMApplication.loggingEnabled) {
            LogUtil.debug(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/VoiceMailItemRecyclerAdapter", message);
        }
        // An empty transcription or the literal "..." is replaced by a localized string resource.
        if (TextUtils.isEmpty(transcription) || TextUtils.equals(transcription, "...")) {
            transcription = context.getString(2131886542);
        }
        TextView textView = viewHolder.transcriptionText;
        if (textView != null) {
            textView.setText(transcription);
        }
    }
}
