/*
 * A factory for player pages. newInstance packs the message and its page numbers into arguments,
 * which PlayerFragment reads back under the same keys in onCreateView.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import common.MessageItem;

/**
 * A page of the player; PlayerFragment is the page itself.
 */
public abstract class MessagePageFragment extends Fragment {

    /** The page of one message: its place in the list and whether the page hides its header. */
    public static Fragment newInstance(MessageItem message, int position, int count, boolean hideHeaders) {
        PlayerFragment page = new PlayerFragment();
        Bundle arguments = new Bundle();
        // position is zero-based, so a position of 2 with a count of 7 labels the third of seven
        // pages.
        arguments.putInt("position", position);
        arguments.putInt("count", count);
        arguments.putBoolean("hideHeaders", hideHeaders);
        // The message goes with the arguments, so a page that the fragment manager restores has it too.
        arguments.putSerializable("message", message);
        page.setArguments(arguments);
        return page;
    }
}
