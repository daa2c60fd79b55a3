/*
 * Binds each per-number row by wrapping the ConversationSummary at that position in an
 * AggregatedVoiceMailItem, which also looks up the contact. It reuses the base adapter's common,
 * edit and default binding, then sets the abbreviated date, the read styling, and click and
 * long-click listeners that carry the item and its position.
 */
package inbox;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import app.inbox.ConversationSummary;
import app.voicemail.list.BaseVoiceMailAdapter;
import app.voicemail.list.VoiceMailAdapter;
import app.voicemail.list.VoiceMailClickListener;
import app.voicemail.list.VoiceMailLongClickListener;
import app.voicemail.list.VoiceMailViewHolder;
import model.AggregatedVoiceMailItem;
import tasks.ScheduledRunnable;
import utils.DateFormatter;

import com.att.mobile.android.vvm.R;

/**
 * The inbox rows of one number each (layout message_aggregated_item): its items are the
 * ConversationSummary rows of the folder. Selection keeps the rows' ids.
 */
public final class AggregatedVoiceMailAdapter extends VoiceMailAdapter {

    public AggregatedVoiceMailAdapter(FragmentActivity activity, int filterType) {
        super(activity, filterType);
        // Assigned after super, so it overrides whatever rowLayout the superclass constructor
        // left.
        rowLayout = R.layout.message_aggregated_item;
    }

    @Override
    public void bindItem(VoiceMailViewHolder holder, int position) {
        AggregatedVoiceMailItem item = new AggregatedVoiceMailItem((ConversationSummary) items.get(position), context);
        // The row whose selection just changed gets its icon flip 100 ms after this bind.
        // ScheduledRunnable then clears animatingPosition, so the flip is scheduled only once.
        if (animatingPosition == position) {
            new Handler().postDelayed(new ScheduledRunnable(this, holder, 3, false), 100L);
        }
        bindCommon(holder, item);
        if (!BaseVoiceMailAdapter.bindEditState(holder, item)) {
            BaseVoiceMailAdapter.bindDefaultState(holder, item, false);
        }
        holder.timeText.setText(DateFormatter.format(item.time, context, Boolean.TRUE));
        // A row is styled as read only when none of its messages are unread.
        bindReadState(holder, item.unreadCount == 0);
        holder.itemView.setOnClickListener(new VoiceMailClickListener(this, item, position));
        holder.itemView.setOnLongClickListener(new VoiceMailLongClickListener(this, item, position));
    }
}
