/*
 * Maps a confirm press to an action chosen by mode. Only mode 10 does anything: it deletes the
 * message shown by the PlayerFragment held in target.
 */
package dialogs;

import app.common.DialogListener;
import app.ui.PlayerFragment;

/**
 * Answers of a confirmation dialog; the mode picks what the confirm button does.
 */
public final class DialogAction implements DialogListener {
    public final int mode;
    /**
     * Cast according to mode: for mode 10 it must be a PlayerFragment, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public DialogAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onConfirm() {
        switch (mode) {
            case 10:
                // The player page's delete button, confirmed.
                ((PlayerFragment) target).deleteMessage();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onOptions() {
        // Cancel only closes the dialog.
    }
}
