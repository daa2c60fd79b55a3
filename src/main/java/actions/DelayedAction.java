/*
 * Restores the previous button's click handler on the player page once a navigation tap's delay is
 * over; the mode set at construction chooses which listener the button gets back.
 */
package actions;

import app.ui.PlayerNavigationClickListener;

/**
 * Runs a second after a player navigation tap; the mode picks the tap. Either tap blocks the page's
 * previous button for that second; this gives the button its listener back.
 */
public final class DelayedAction implements Runnable {
    public final int mode;
    public final Object target;

    public DelayedAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // The target must be a PlayerNavigationClickListener, or this cast throws
        // ClassCastException; its fragment field gives the button to restore.
        PlayerNavigationClickListener listener = (PlayerNavigationClickListener) target;
        switch (mode) {
            case 8:
                // After a tap on the previous button.
                listener.fragment.previousButton.setOnClickListener(listener);
                return;
            default:
                // After a tap on the next button, which blocks the previous button too.
                listener.fragment.previousButton.setOnClickListener(new PlayerNavigationClickListener(listener.fragment, 0));
                return;
        }
    }
}
