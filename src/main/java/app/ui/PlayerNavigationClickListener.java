/*
 * Click listener for player navigation: index 0 moves the pager back one page, 1 asks the fragment
 * for the next message, and any other index toggles playback. Both paging branches first remove
 * the previous button's click listener. They then post a DelayedAction carrying this listener to
 * the fragment's handler, to run one second later.
 */
package app.ui;

import android.view.View;

import com.att.mobile.android.vvm.screen.PlayerActivity;

import actions.DelayedAction;
import app.audio.AudioPlayer;

public final class PlayerNavigationClickListener implements View.OnClickListener {
    public final int index;
    public final PlayerFragment fragment;

    public PlayerNavigationClickListener(PlayerFragment playerFragment, int index) {
        this.index = index;
        fragment = playerFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                {
                    PlayerFragment playerFragment = fragment;
                    playerFragment.previousButton.setOnClickListener(null);
                    AudioPlayer player = playerFragment.player;
                    // Playback is stopped only when a player exists and is playing.
                    if(player != null && player.isPlaying()) {
                        playerFragment.stopPlayback();
                    }

                    PlayerActivity activity = (PlayerActivity)playerFragment.requireActivity();
                    int position = playerFragment.position;
                    int previous = position - 1;
                    // At the first page the pager stays put: position 3 goes to 2, while position
                    // 0 stays at 0.
                    if(previous < 0) {
                        previous = position;
                    }

                    activity.binding.viewPager.setCurrentItem(previous);
                    playerFragment.handler.postDelayed(new DelayedAction(8, this), 1000);
                    return;
                }
            case 1:
                {
                    PlayerFragment playerFragment = fragment;
                    playerFragment.previousButton.setOnClickListener(null);
                    playerFragment.showNextMessage();
                    // The delayed action gets code 9 here and code 8 in the backward branch.
                    playerFragment.handler.postDelayed(new DelayedAction(9, this), 1000);
                    return;
                }
            default:
                this.fragment.togglePlayback();
        }
    }
}
