/*
 * Runnable wrapper around the player fragment: index 0 runs refreshPlayback and any other index
 * runs updateProgress, on whatever thread runs it.
 */
package app.ui;

public final class PlayerFragmentTask implements Runnable {
    public final int index;
    public final PlayerFragment fragment;

    public PlayerFragmentTask(PlayerFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
               fragment.refreshPlayback();
               return;
            default:
               fragment.updateProgress();
               return;
        }
    }
}
