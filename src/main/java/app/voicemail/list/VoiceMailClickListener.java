/*
 * Handles a tap on a voicemail row in one of three ways. In edit mode it toggles the row's
 * selection, records the row as the one to animate, announces the new state for accessibility, and
 * ends edit mode through the list fragment once the selection is empty. Outside edit mode, an
 * aggregated item covering more than one message opens AggregatedActivity for that caller, and any
 * other item opens PlayerActivity for the single message. Item and position are fixed when
 * bindItem creates the listener.
 */
package app.voicemail.list;

import contact.ContactInfo;
import editmode.EditModeListener;
import inbox.VoiceMailListFragment;
import app.audio.LogUtil;
import model.AggregatedVoiceMailItem;
import model.VoiceMailItem;
import app.common.Logger;
import utils.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.AggregatedActivity;
import com.att.mobile.android.vvm.screen.PlayerActivity;

public final class VoiceMailClickListener implements View.OnClickListener {

    public final BaseVoiceMailAdapter adapter;
    public final VoiceMailItem item;
    public final int position;

    public VoiceMailClickListener(BaseVoiceMailAdapter adapter, VoiceMailItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Logger.log("h", "onClick() displayName=" + Utils.getDisplayName(item.phoneNumber, item.contact) + " phoneNumber=" + item.phoneNumber);
        if (adapter.editMode) {
            adapter.toggleSelection(item);
            SelectionListener selectionListener = adapter.selectionListener;
            if (selectionListener != null) {
                ((VoiceMailAdapter) selectionListener).animatingPosition = position;
            }
            // Selection is read again after the toggle so the announcement describes the new
            // state.
            boolean selected = adapter.isSelected(item);
            Context context = adapter.context;
            if (selected) {
                Utils.announce(view, context.getString(2131886689));
            } else {
                Utils.announce(view, context.getString(2131886736));
                // Nothing selected any more: let the list leave edit mode
                // Only a list with an edit-mode listener has edit mode to leave.
                if (adapter.getSelectedCount() <= 0 && adapter.editModeListener != null) {
                    EditModeListener editModeListener = adapter.editModeListener;
                    if (VVMApplication.loggingEnabled) {
                        LogUtil.debugJoined(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, '/', "f", "EditModeListener.onEmptySelection");
                    }
                    VoiceMailListFragment voiceMailListFragment = (VoiceMailListFragment) editModeListener.owner;
                    voiceMailListFragment.finishEditMode();
                }
            }
            // Edit-mode taps end here and never open a message.
            return;
        }
        // Needs at least two messages in total; for example unreadCount 1 and readCount 1 gives 2
        // and opens the aggregated screen, while 1 and 0 falls through to the player.
        if ((item instanceof AggregatedVoiceMailItem)
                && ((AggregatedVoiceMailItem) item).unreadCount + ((AggregatedVoiceMailItem) item).readCount > 1) {
            Logger.log("h", "openAggregatedScreen() displayName=" + Utils.getDisplayName(item.phoneNumber, item.contact) + " phoneNumber=" + item.phoneNumber);
            Context context = adapter.context;
            Intent intent = new Intent(context, AggregatedActivity.class);
            String displayName = Utils.getDisplayName(item.phoneNumber, item.contact);
            // The name extra is left out when no display name could be built; the phone number is
            // always sent.
            if (!TextUtils.isEmpty(displayName)) {
                intent.putExtra("intent.data.user.name", displayName);
            }
            intent.putExtra("intent.data.user.phone", item.phoneNumber);
            intent.putExtra("intent.data.filter.type", adapter.filterType);
            ContactInfo contactInfo = item.contact;
            // Contact extras are added only for a matched contact, and the photo URI only when
            // getUri returns one.
            if (contactInfo != null) {
                Logger.log("h", "openAggregatedScreen() contact=" + contactInfo.toString());
                intent.putExtra("intent.data.user.lookup", contactInfo.lookupKey);
                intent.putExtra("intent.data.user.phone.label", contactInfo.phoneLabel);
                Uri photoUri = contactInfo.getUri();
                if (photoUri != null) {
                    intent.putExtra("intent.data.user.photo.uri", photoUri);
                }
            }
            context.startActivity(intent);
            return;
        }
        Context context = adapter.context;
        Intent intent = new Intent(context, PlayerActivity.class);
        ContactInfo contactInfo = item.contact;
        // The contact URI goes to the player as a string, together with the contact's display
        // name.
        if (contactInfo != null && contactInfo.getUri() != null) {
            intent.putExtra("contactUri", contactInfo.getUri().toString());
            intent.putExtra("senderDisplayName", contactInfo.displayName);
        }
        // The player gets the message id, filter type, list position, phone number and a
        // launchedFromInbox flag set to true.
        intent.putExtra("id", item.id);
        intent.putExtra("filterType", adapter.filterType);
        intent.putExtra("launchedFromInbox", true);
        intent.putExtra("messagePosition", position);
        intent.putExtra("phoneNumber", item.phoneNumber);
        context.startActivity(intent);
    }
}
