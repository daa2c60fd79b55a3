/*
 * One click listener class serves several player-screen controls, with the constructor index
 * choosing the action. Index 0 calls the sender, or first requests CALL_PHONE; 1 opens an SMS
 * composer to the sender; 2 pauses and shows a confirm dialog; 3 switches audio output; 4
 * navigates back. Any other index builds and shows the overflow popup menu. Every branch reads its
 * state from the shared PlayerFragment, and the SMS branch holds the fragment's lock while it
 * reads the message.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentActivity;

import com.att.mobile.android.vvm.VVMApplication;
import com.att.mobile.android.vvm.screen.PlayerActivity;

import java.lang.ref.WeakReference;

import app.adapters.BindingAdapters;
import compat.PermissionCompat;
import app.audio.LogUtil;
import dialogs.DialogAction;
import permission.PermissionRequests;
import utils.Utils;

public final class PlayerFragmentClickListener implements View.OnClickListener {
    public final int index;
    public final PlayerFragment fragment;

    public PlayerFragmentClickListener(PlayerFragment playerFragment, int index) {
        this.index = index;
        fragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                {
                    PlayerFragment playerFragment = fragment;
                    // Without the permission, a request with code 10 is made and no call is placed
                    // on this click; callSender runs here only when the permission is already
                    // granted.
                    if (PermissionCompat.checkPermission(playerFragment.getActivity(), "android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                        PermissionRequests.request(playerFragment.getActivity(), new String[]{"android.permission.CALL_PHONE"}, 10);
                    } else {
                        playerFragment.callSender();
                    }
                    return;
                }
            case 1:
                {
                    PlayerFragment playerFragment = fragment;
                    try {
                        // The message is read under the fragment's lock, the same lock
                        // PlayerMenuHandler.onChanged holds while it rewrites the message's
                        // contact fields.
                        synchronized (playerFragment.lock) {
                            if (VVMApplication.loggingEnabled) {
                                Log.i("VVM_" + VVMApplication.LOG_TAG + "/PlayerFragment", "sendMsgButton.onClick");
                            }
                            android.content.Intent intent = new android.content.Intent("android.intent.action.SENDTO");
                            // SENDTO with an sms: URI opens a composer addressed to the number; a
                            // number n becomes "sms:n".
                            intent.setData(Uri.parse("sms:" + playerFragment.message.phoneNumber));
                            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                            playerFragment.context.startActivity(intent);
                        }
                    } catch (Exception e) {
                        if (VVMApplication.loggingEnabled) {
                            LogUtil.error(new StringBuilder("VVM_"), VVMApplication.LOG_TAG, "/PlayerFragment", "Failed to invoke SMS", e);
                        }
                    }
                    return;
                }
            case 2:
                {
                    PlayerFragment playerFragment = fragment;
                    // Playback is paused before availability is checked, so it stays paused even
                    // when only the unavailable dialog appears.
                    playerFragment.player.pause();
                    FragmentActivity activity = playerFragment.getActivity();
                    if (Utils.isAvailable()) {
                        Utils.showConfirmDialog(activity, 2131886314, 2131886311, new DialogAction(10, playerFragment));
                    } else {
                        Utils.showUnavailableDialog(activity);
                    }
                    return;
                }
            case 3:
                {
                    PlayerFragment playerFragment = fragment;
                    ((PlayerActivity) playerFragment.getActivity()).pausePlayback();
                    playerFragment.switchAudioOutput();
                    Utils.announce(view, view.getContentDescription().toString());
                    return;
                }
            case 4:
                ((PlayerActivity) this.fragment.requireActivity()).navigateBack();
                return;
            default:
                {
                    PlayerFragment playerFragment = fragment;
                    // Each tap builds a fresh popup anchored to the tapped view.
                    PopupMenu popup = new PopupMenu(playerFragment.getContext(), view);
                    MenuInflater inflater = popup.getMenuInflater();
                    Menu menu = popup.getMenu();
                    inflater.inflate(2131623939, menu);
                    Utils.applyTypeface(menu, BindingAdapters.getTypeface(playerFragment.context, 9));
                    // The fragment's onPrepareOptionsMenu runs on the popup's menu before it is
                    // shown.
                    playerFragment.onPrepareOptionsMenu(menu);
                    // The fragment keeps only a weak reference to the current popup, so it does
                    // not hold the popup alive.
                    playerFragment.popupMenuRef = new WeakReference<>(popup);
                    popup.setOnMenuItemClickListener(new PlayerMenuHandler(playerFragment));
                    // A tap while the popup is already showing does nothing.
                    // The popup cannot be positioned without an anchor view.
                    popup.show();
                }
        }
    }
}
