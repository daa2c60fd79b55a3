package app.ui;

/**
 * Runnable that passes flag to one player UI update chosen by mode: 0 the play button, 1 the
 * playback UI, anything else the record UI.
 */
public final class PlayerActionTask implements Runnable {
    public final int mode;
    public final PlaybackActivity player;
    public final boolean flag;
    
    public PlayerActionTask(PlaybackActivity playbackactivity, boolean flag, int i) {
        mode = i;
        player = playbackactivity;
        this.flag = flag;
    }
    
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                player.updatePlayButton(flag);
                return;
            case 1:
                player.updatePlaybackUi(flag);
                return;
            default:
                player.updateRecordUi(flag);
                return;
        }
    }
}
