/*
 * Seek bar listener for two players, where mode chooses the target type. Mode 0 drives a
 * PlaybackActivity: a user drag seeks its player and then either moves the equalizer to the
 * matching slot or, when paused, refreshes the playback UI. Any other mode drives a
 * PlayerFragment: a user drag records the progress, seeks, and tells the fragment when playback is
 * paused, and touch start and stop are passed on to it. Mode 0 ignores touch tracking.
 */
package app.ui;

import android.widget.SeekBar;

import app.audio.AudioPlayer;
import app.common.Logger;

public final class SeekBarHandler implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final Object target;
    
    public SeekBarHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
        
        AudioPlayer player=null;
        
        switch(mode) {
            case 0: {
                    // Progress changes set from code are ignored, so only a drag moves the player.
                    if (!fromUser) {
                        return;
                    }
                    PlaybackActivity playbackActivity = (PlaybackActivity) target;
                    
                    player = playbackActivity.player;
                    if (player != null) {
                        player.seekTo(progress);
                    }
                    player = playbackActivity.player;
                    // With no player at all the equalizer slot is still moved; only a player that
                    // is paused refreshes the playback UI instead.
                    if (player == null || player.isPlaying()) {
                        EqualizerUpdater equalizerUpdater = playbackActivity.equalizerUpdater;
                        if (equalizerUpdater != null) {
                            // one equalizer sample per 250 ms of audio
                            int position = progress / 250 + 1;
                            equalizerUpdater.setPosition(position );
                        }
                    } else {
                        playbackActivity.updatePlaybackUi(false);
                    }
                }
                break;
            default: {
                    PlayerFragment fragment;
                    String msg;
                    int max;
                    
                    Logger.log("PlayerFragment", "onProgressChanged()");
                    
                    if(fromUser) {
                        fragment = (PlayerFragment) target;
                        max = seekbar.getMax();
 
                        // playbackPosition is only used in the log: progress 50 of max 100 with
                        // duration 30000 gives 15000, yet seekTo still receives the raw progress
                        // 50.
                        int playbackPosition = (int) ((((double) progress) / max) * ((double)fragment.player.getDuration() ));
                        fragment.seekProgress = progress;
                        msg = "onProgressChanged() progress=" + progress+" seekbarMax="+max+" playbackPosition="+playbackPosition+" duration="+fragment.player.getDuration();
                        Logger.log("PlayerFragment", msg);
                        fragment.player.seekTo(progress);
                        if(!fragment.player.isPlaying())fragment.onSeekPaused();
                    } else {
                        msg ="onProgressChanged() progress=" + progress;
                        Logger.log("PlayerFragment",msg);
                    }
                }
                break;
        }
    }
    
    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) {
        
        switch(mode) {
            case 0:
                break;
            default: {
                    ((PlayerFragment)target).onSeekStart();
                }
                break;
        }
    }
    
    @Override
    public final void onStopTrackingTouch(SeekBar seekbar) {
        switch(mode) {
            case 0:
                break;
            default: {
                    ((PlayerFragment)target).onSeekStop();
                }
                break;
        }
    }
}
