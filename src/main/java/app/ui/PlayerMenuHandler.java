/*
 * Serves the player fragment in two roles: popup menu item handler and observer of contact
 * lookups. onMenuItemClick maps menu item ids to fragment or activity actions and always returns
 * true, consuming the click. onChanged receives a ContactInfo or null. Under the fragment's lock
 * it fills or clears the current message's display name, phone-type label, photo and contact key.
 * It then invalidates the data binding so the bound views refresh.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.PlayerActivity;

import contact.ContactInfo;
import common.MessageItem;
import app.audio.LogUtil;
import utils.PhoneTypes;
import widget.PopupItemClickListener;

public final class PlayerMenuHandler implements PopupItemClickListener, Observer {
    public final PlayerFragment fragment;

    public PlayerMenuHandler(PlayerFragment playerFragment) {
        fragment = playerFragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        PlayerFragment playerFragment = this.fragment;
        // The message and its number are read once here; the item branches below act on this
        // snapshot or on the fragment's field.
        MessageItem message = playerFragment.message;
        String phoneNumber;
        if (message != null) {
            phoneNumber = message.phoneNumber;
        } else {
            phoneNumber = null;
        }

        PlayerActivity activity = (PlayerActivity) playerFragment.getActivity();
        int itemId = item.getItemId();
        // Every item but home reads the message, so with none they do nothing.
        if (message == null && itemId != android.R.id.home) {
            return true;
        }
        if (itemId == android.R.id.home) {
            // Home calls the activity's navigateBack only when attached, but calls the fragment's
            // onNavigateUp either way.
            if (activity != null) {
                activity.navigateBack();
            }

            playerFragment.onNavigateUp();
        } else if (itemId == 2131296627) {
            if (activity != null) {
                // These two items pass the message id in a one-element array with action codes 4
                // and 2, and do nothing when the fragment is detached.
                activity.handleMessageAction(new Long[]{playerFragment.message.id}, 4);
            }
        } else if (itemId == 2131296630) {
            if (activity != null) {
                activity.handleMessageAction(new Long[]{playerFragment.message.id}, 2);
            }
        } else if (itemId == 2131296622) {
            if (phoneNumber != null) {
                try {
                    // INSERT_OR_EDIT on the contact item type lets the contacts app create a
                    // contact or add to one, prefilled with the number as a mobile phone.
                    Intent intent = new Intent("android.intent.action.INSERT_OR_EDIT");
                    intent.setType("vnd.android.cursor.item/contact");
                    intent.putExtra("phone", phoneNumber);
                    intent.putExtra("phone_type", Phone.TYPE_MOBILE);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    playerFragment.startActivity(intent);
                } catch (Exception e) {
                    if (VVMApplication.loggingEnabled) {
                        LogUtil.error(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/PlayerFragment", "Failed to invoke contacts activity", e);
                    }
                }
            }
        } else if (itemId == 2131296624) {
            playerFragment.copyMessage();
        } else if (itemId == 2131296629) {
            playerFragment.markUnread();
        } else if (itemId == 2131296631) {
            playerFragment.forwardMessage();
        } else if (itemId == 2131296625) {
            String transcription = playerFragment.message.transcription;
            // Sharing happens only when the message has a transcription.
            if (transcription != null) {
                playerFragment.shareTranscription(transcription);
            }
        }

        // Returning true marks the click as handled, even for ids matched by no branch.
        return true;
    }

    @Override
    public void onChanged(Object value) {
        PlayerFragment playerFragment = this.fragment;
        ContactInfo contact = (ContactInfo) value;
        // Every read and write of the message's contact fields happens under the lock that the SMS
        // click handler also takes.
        synchronized (playerFragment.lock) {
            MessageItem message = playerFragment.message;
            if (message != null) {
                if (contact != null) {
                    String name = contact.displayName;
                    // An empty or null contact name falls back to the number: a name of "" with
                    // number n shows n.
                    message.displayName = TextUtils.isEmpty(name) ? playerFragment.message.phoneNumber : name;
                    String label;
                    // A contact phoneType of 0 together with a non-empty label on the fragment
                    // uses that label; otherwise the label is looked up in LABELS by the
                    // fragment's phoneType.type, not the contact's.
                    if (contact.phoneType == 0 && !TextUtils.isEmpty(playerFragment.phoneType.label)) {
                        label = playerFragment.phoneType.label;
                    } else {
                        int type = playerFragment.phoneType.type;
                        label = PhoneTypes.LABELS.get(type);
                    }
                    playerFragment.message.phoneTypeLabel = label;
                    Uri photoUri = contact.getUri();
                    // The photo is replaced on every update and cleared when the contact has none,
                    // while the contact key is only overwritten by a non-empty key.
                    if (photoUri != null) {
                        playerFragment.message.photoUri = photoUri;
                    } else {
                        playerFragment.message.photoUri = null;
                    }
                    if (!TextUtils.isEmpty(contact.lookupKey)) {
                        playerFragment.message.contactKey = contact.lookupKey;
                    }
                } else {
                    // With no contact, the name is the number if it is non-empty, otherwise a
                    // fixed string resource, and all contact-derived fields are cleared, contactId
                    // included.
                    message.displayName = !TextUtils.isEmpty(message.phoneNumber) ? playerFragment.message.phoneNumber : playerFragment.context.getString(2131886665);
                    MessageItem current = playerFragment.message;
                    current.contactKey = null;
                    current.contactId = null;
                    current.photoUri = null;
                    current.phoneTypeLabel = null;
                }
            }
        }
        // The binding is invalidated outside the lock and even when there is no message.
        playerFragment.binding.invalidateAll();
    }
}
