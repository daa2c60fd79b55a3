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

/**
 * Click handler for one inbox row. The adapter builds a new one on every bind, so item and
 * position always match that bind.
 */
public final class VoiceMailClickListener implements View.OnClickListener {

    public final BaseVoiceMailAdapter adapter;
    public final VoiceMailItem item;
    public final int position;

    public VoiceMailClickListener(BaseVoiceMailAdapter adapter, VoiceMailItem item, int i) {
        this.adapter = adapter;
        this.item = item;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {

        VoiceMailItem a = item;
        Logger.log("h", "onClick() displayName=" + Utils.getDisplayName(a.phoneNumber, a.contact) + " phoneNumber=" + a.phoneNumber);
        // In edit mode a tap only toggles selection and returns; it never opens a screen.
        if (adapter.editMode) {
            adapter.toggleSelection(a);
            SelectionListener selectionListener = adapter.selectionListener;
            // The cast holds because VoiceMailAdapter sets itself as the selection listener. The
            // stored position picks the row to animate on its next bind.
            if (selectionListener != null) {
                ((VoiceMailAdapter) selectionListener).animatingPosition = position;
            }
            // This is read after the toggle, so true means the row has just been selected.
            boolean n = adapter.isSelected(a);
            Context context = adapter.context;
            if (n) {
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
            return;
        }
        // Only a group holding two or more messages opens the aggregated screen. For example,
        // unread 1 + read 0 = 1 falls through to the player like a single message.
        if ((a instanceof AggregatedVoiceMailItem)
                && ((AggregatedVoiceMailItem) a).unreadCount + ((AggregatedVoiceMailItem) a).readCount > 1) {
            Logger.log("h", "openAggregatedScreen() displayName=" + Utils.getDisplayName(a.phoneNumber, a.contact) + " phoneNumber=" + a.phoneNumber);
            Context context2 = adapter.context;
            Intent loInt = new Intent(context2, (Class<?>) AggregatedActivity.class);
            String f = Utils.getDisplayName(a.phoneNumber, a.contact);
            // An empty display name leaves the name extra out rather than sending an empty string.
            if (!TextUtils.isEmpty(f)) {
                loInt.putExtra("intent.data.user.name", f);
            }
            loInt.putExtra("intent.data.user.phone", a.phoneNumber);
            loInt.putExtra("intent.data.filter.type", adapter.filterType);
            ContactInfo contactInfo = a.contact;
            // Contact extras are added only when a contact is known; the phone number and filter
            // type are always sent.
            if (contactInfo != null) {
                Logger.log("h", "openAggregatedScreen() contact=" + contactInfo.toString());
                loInt.putExtra("intent.data.user.lookup", contactInfo.lookupKey);
                loInt.putExtra("intent.data.user.phone.label", contactInfo.phoneLabel);
                Uri a2 = contactInfo.getUri();
                // The photo extra is added only when the contact has a URI.
                if (a2 != null) {
                    loInt.putExtra("intent.data.user.photo.uri", a2);
                }
            }
            context2.startActivity(loInt);
            return;
        }
        Context context3 = adapter.context;
        Intent loInt2 = new Intent(context3, (Class<?>) PlayerActivity.class);
        ContactInfo contactInfo2 = a.contact;
        if (contactInfo2 != null && contactInfo2.getUri() != null) {
            loInt2.putExtra("contactUri", contactInfo2.getUri().toString());
            loInt2.putExtra("senderDisplayName", contactInfo2.displayName);
        }
        loInt2.putExtra("id", a.id);
        loInt2.putExtra("filterType", adapter.filterType);
        loInt2.putExtra("launchedFromInbox", true);
        // This is the adapter position from the bind that created this listener.
        loInt2.putExtra("messagePosition", position);
        loInt2.putExtra("phoneNumber", a.phoneNumber);
        context3.startActivity(loInt2);
    }
}
