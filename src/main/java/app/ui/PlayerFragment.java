/*
 * Shows one voicemail on a pager page and plays its audio through an AudioPlayer, whose callbacks
 * drive the UI. Playback starting sets off a 250 ms Timer, while pause, stop, end or reset cancel
 * it and post UI refreshes to a main-thread Handler. onCreateView builds the page from the
 * arguments that MessagePageFragment stored. The contact is looked up on a background executor and
 * delivered through a LiveData, whose observers update the message and redraw the header. onResume
 * prepares the audio, listens for calls and marks the message read. onPause stops listening and
 * pauses, and onDestroyView cancels the timer and releases the player.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.QuickContactBadge;
import android.widget.SeekBar;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import app.audio.AudioPlayer;
import app.audio.PlaybackCallback;
import app.binding.TextGridBaseBinding;
import app.inbox.MessageRepository;
import app.util.AppDatabaseProvider;
import common.MessageItem;
import contact.ContactInfo;
import coroutines.Schedulers;
import utils.PhoneTypes;
import viewmodel.MessagesStatus;

import com.att.mobile.android.vvm.R;
import com.att.mobile.android.vvm.screen.PlayerActivity;
import com.att.mobile.android.vvm.screen.VVMActivity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Timer;

/**
 * One page of the player (layout playerpage): the caller, the date and the transcription of one
 * message, its audio with play/pause, seek bar and previous/next, and the page's buttons. Playback
 * pauses when the page leaves the screen and during a call.
 */
public class PlayerFragment extends MessagePageFragment implements PlaybackCallback {
    /**
     * Held while showCaller reads the message's caller fields.
     */
    public final Object lock = new Object();
    public MessageItem message;
    public Context context;
    public AudioPlayer player;
    public TextGridBaseBinding binding;
    public WeakReference<PopupMenu> popupMenuRef;
    /**
     * A placeholder until the background lookup replaces it with the contact's label and type.
     */
    public PhoneTypes phoneType = new PhoneTypes(null, 0);
    public View previousButton;
    public View nextButton;
    public View playButton;
    public View speakerButton;
    public SeekBar seekBar;
    /**
     * The zero-based index of this page, read from the arguments along with the pager's page
     * count.
     */
    public int position;
    public int count;
    /**
     * Bound to the main looper, so player callbacks from any thread can post view work to the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The bar position while the user drags; onSeekPaused shows it as the elapsed time.
     */
    public int seekProgress;
    /**
     * True while the user holds the seek bar; updateProgress then leaves the bar alone.
     */
    public boolean seeking;
    /**
     * Starts on the loudspeaker; switchAudioOutput flips it.
     */
    public boolean speakerOn = true;
    public Timer timer;
    /**
     * Carries the looked-up contact, or null when none matched, from the background thread to the
     * page's observers.
     */
    public final MutableLiveData<ContactInfo> contact = new MutableLiveData<>();
    /**
     * Created anew in each onResume and unregistered in onPause.
     */
    public CallStateListener callStateListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = requireContext();
        position = requireArguments().getInt("position");
        count = requireArguments().getInt("count");
        message = (MessageItem) requireArguments().getSerializable("message");
        binding = DataBindingUtil.inflate(inflater, R.layout.playerpage, container, false);
        View root = binding.getRoot();
        root.findViewById(R.id.player_call_button).setOnClickListener(new PlayerFragmentClickListener(this, 0));
        root.findViewById(R.id.player_sms_button).setOnClickListener(new PlayerFragmentClickListener(this, 1));
        root.findViewById(R.id.player_delete_button).setOnClickListener(new PlayerFragmentClickListener(this, 2));
        speakerButton = root.findViewById(R.id.player_speaker_button);
        // The speaker starts on, so the button starts activated with the "on" description.
        speakerButton.setContentDescription(getString(R.string.player_speaker_on));
        speakerButton.setActivated(speakerOn);
        speakerButton.setOnClickListener(new PlayerFragmentClickListener(this, 3));
        root.findViewById(R.id.player_back_button).setOnClickListener(new PlayerFragmentClickListener(this, 4));
        root.findViewById(R.id.player_overflow_button).setOnClickListener(new PlayerFragmentClickListener(this, 5));
        previousButton = root.findViewById(R.id.player_previous_button);
        previousButton.setOnClickListener(new PlayerNavigationClickListener(this, 0));
        nextButton = root.findViewById(R.id.player_next_button);
        nextButton.setOnClickListener(new PlayerNavigationClickListener(this, 1));
        playButton = root.findViewById(R.id.player_play_button);
        playButton.setOnClickListener(new PlayerNavigationClickListener(this, 2));
        seekBar = root.findViewById(R.id.player_seek_bar);
        seekBar.setOnSeekBarChangeListener(new SeekBarHandler(1, this));
        // The first two headers show the caller's name and number type (see showCaller), so hiding
        // them hides the caller.
        if (requireArguments().getBoolean("hideHeaders")) {
            binding.firstHeaderText.setVisibility(View.GONE);
            binding.secondHeaderText.setVisibility(View.GONE);
        }
        binding.thirdHeaderText.setText(DateUtils.formatDateTime(context, message.time,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME));
        // position is zero-based, so the first of 5 pages reads 1 of 5.
        binding.fourthHeaderText.setText(getString(R.string.player_page, position + 1, count));
        AppDatabaseProvider.bindDescription(message.transcription, root.findViewById(R.id.player_transcription_text), root, context);
        // Created without preparing; onResume prepares the file when the player has no
        // MediaPlayer.
        player = new AudioPlayer(this);
        refreshPlayback();
        // Shows what the message already holds until the contact lookup finishes.
        showCaller();
        // The handler updates the message, then the page shows it.
        contact.observe(getViewLifecycleOwner(), new PlayerMenuHandler(this));
        contact.observe(getViewLifecycleOwner(), value -> showCaller());
        // The number is read here, on the main thread, and the background task uses that copy.
        String number = message.phoneNumber;
        // The lookup runs off the main thread. postValue hands the result to the observers on the
        // main thread, and it is called with null too when no contact matches.
        Schedulers.BACKGROUND.execute(() -> {
            ContactInfo info = ContactInfo.lookup(context, number);
            if (info != null) {
                // The number's type is looked up separately and stored on the contact and in
                // phoneType.
                info.phoneType = ContactInfo.typeOf(context, number);
                phoneType = new PhoneTypes(info.phoneLabel, info.phoneType);
            }
            contact.postValue(info);
        });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new listener is made on each resume and removed in onPause, so calls are heard only
        // while the page is resumed.
        callStateListener = new CallStateListener(0, this);
        context.getSystemService(TelephonyManager.class).listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        // Prepares the message's file from the app's files directory, only when the player has no
        // MediaPlayer yet.
        if (player.mediaPlayer == null) {
            player.prepare(new File(context.getFilesDir(), String.valueOf(message.fileName)).getPath());
        }
        // Opening a message marks it read, on the mailbox too.
        if (message.readState != 1) {
            // The database write runs on the background executor; the task captures the id, not
            // the message.
            long id = message.id;
            Schedulers.BACKGROUND.execute(() -> MessageRepository.getInstance().markRead(id));
        }
        // A resumed page starts playing by itself when the activity's autoPlay is set.
        if (((PlayerActivity) requireActivity()).autoPlay) {
            player.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // LISTEN_NONE removes the listener that onResume registered.
        context.getSystemService(TelephonyManager.class).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        // Pausing keeps the player; release happens only in onDestroyView.
        player.pause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ticks read the player, so the timer is cancelled before the player is released.
        stopTimer();
        player.release();
    }

    /** Shows the caller's name, the number's type and the photo, or the avatar without one. */
    public void showCaller() {
        synchronized (lock) {
            binding.firstHeaderText.setText(message.displayName);
            binding.secondHeaderText.setText(message.phoneTypeLabel);
            QuickContactBadge badge = binding.getRoot().findViewById(R.id.player_contact_badge);
            // A contact photo takes precedence; without one, an avatar is drawn from the phone
            // number.
            if (message.photoUri != null) {
                badge.setImageURI(message.photoUri);
            } else {
                AppDatabaseProvider.showAvatarFallback(badge, message.phoneNumber);
            }
        }
    }

    /** A call started or ended: playback pauses while the phone is not idle. */
    public void handleCallState() {
        // Any state other than idle, that is ringing or off-hook, pauses playback. Playback does
        // not resume by itself when the call ends.
        if (context.getSystemService(TelephonyManager.class).getCallState() != TelephonyManager.CALL_STATE_IDLE) {
            player.pause();
        }
    }

    public void callSender() {
        // ACTION_CALL dials at once without showing the dialer, and it needs the CALL_PHONE
        // permission.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + message.phoneNumber)));
    }

    public void togglePlayback() {
        // Decided by the player's current state, not by the button's.
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.start();
        }
    }

    public void stopPlayback() {
        player.stop();
    }

    public void showNextMessage() {
        // Only a playing message is stopped before the pager moves.
        if (player.isPlaying()) {
            stopPlayback();
        }
        // On the last page the target stays the same.
        int next = position + 1 < count ? position + 1 : position;
        ((PlayerActivity) requireActivity()).binding.viewPager.setCurrentItem(next);
    }

    /** Switches between the loudspeaker and the earpiece; the button says which is on. */
    public void switchAudioOutput() {
        speakerOn = !speakerOn;
        AudioManager audio = context.getSystemService(AudioManager.class);
        // MODE_IN_COMMUNICATION with the speakerphone off routes audio to the earpiece;
        // MODE_NORMAL with it on routes audio to the loudspeaker.
        audio.setMode(speakerOn ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION);
        audio.setSpeakerphoneOn(speakerOn);
        speakerButton.setActivated(speakerOn);
        speakerButton.setContentDescription(getString(speakerOn ? R.string.player_speaker_on : R.string.player_speaker_off));
    }

    public void deleteMessage() {
        ((PlayerActivity) requireActivity()).handleMessageAction(new Long[] {message.id}, 4);
    }

    public void onNavigateUp() {
        // Going up stops the audio rather than pausing it.
        stopPlayback();
    }

    public void copyMessage() {
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        // The caller's name labels the clip, and the clip's text is the transcription.
        clipboard.setPrimaryClip(ClipData.newPlainText(message.displayName, message.transcription));
    }

    /** Marks the message unread again. */
    public void markUnread() {
        PlayerActivity activity = (PlayerActivity) requireActivity();
        long id = message.id;
        // The unread write runs in the background, while the list reloads at once with status
        // CHANGED at the current position.
        Schedulers.BACKGROUND.execute(() -> MessageRepository.getInstance().inboxDao.markUnreadById(id));
        activity.viewModel.load(activity.phoneNumber, activity.filterType, MessagesStatus.CHANGED, activity.currentPosition, 0);
    }

    /** Sends the message's audio to an app the user picks. */
    public void forwardMessage() {
        File file = new File(context.getFilesDir(), message.fileName);
        // A content URI with a read grant lets the chosen app open the file in this app's private
        // files directory. The authority comes from a string resource and must match a
        // FileProvider that the app declares.
        Uri uri = FileProvider.getUriForFile(context, getString(R.string.player_file_authority), file);
        Intent send = new Intent(Intent.ACTION_SEND).setType("audio/amr").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(send, getString(R.string.player_forward_title)));
    }

    public void shareTranscription(String transcription) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, transcription);
        // A null title leaves the chooser with its default title.
        startActivity(Intent.createChooser(send, null));
    }

    /** The overflow menu offers sharing only with a transcription, adding a contact only without one. */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_share).setVisible(message.transcription != null);
        menu.findItem(R.id.menu_add_contact).setVisible(message.contactKey == null);
        // Saving is offered unless savedState is already 4.
        menu.findItem(R.id.menu_save).setVisible(message.savedState != 4);
    }

    /** The play button says what a tap does. */
    public void refreshPlayback() {
        boolean playing = player.isPlaying();
        // The button is activated while the audio plays.
        playButton.setActivated(playing);
        playButton.setContentDescription(getString(playing ? R.string.player_pause : R.string.player_play));
    }

    /** Moves the seek bar and the times to the playing position, unless the user holds the bar. */
    public void updateProgress() {
        // Skipped while the user drags, so the thumb doesn't jump under the finger, and also when
        // no view is bound.
        if (seeking || binding == null) {
            return;
        }
        // The max and the progress are both in ms, taken from the player.
        seekBar.setMax(player.getDuration());
        seekBar.setProgress(player.getCurrentPosition());
        showTimes(player.getCurrentPosition());
    }

    private void showTimes(int position) {
        // For example, 83,500 ms shows 01:23, beside the total duration.
        binding.firstValueText.setText(DateUtils.formatElapsedTime(position / 1000));
        binding.secondValueText.setText(DateUtils.formatElapsedTime(player.getDuration() / 1000));
    }

    public void onSeekStart() {
        seeking = true;
    }

    public void onSeekStop() {
        // Releasing the bar brings it and the times back to the player's position at once, without
        // waiting for a tick.
        seeking = false;
        updateProgress();
    }

    /** A seek while paused: the time follows the bar. */
    public void onSeekPaused() {
        showTimes(seekProgress);
    }

    private void startTimer() {
        // Any earlier timer is cancelled first, so at most one ticks; FragmentTimerTask runs at
        // once and then every 250 ms.
        stopTimer();
        timer = new Timer();
        timer.schedule(new FragmentTimerTask(this), 0, 250);
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void playbackHalted() {
        // Pause, stop, end and reset all come here. The app-wide audioActive flag clears, the
        // ticks stop, and refresh tasks 0 and 1 go to the main thread.
        VVMActivity.application.audioActive = false;
        stopTimer();
        handler.post(new PlayerFragmentTask(this, 0));
        handler.post(new PlayerFragmentTask(this, 1));
    }

    @Override
    public void onPlaybackStarted() {
        // The callback may run off the main thread, so the view refresh is posted through the
        // handler.
        VVMActivity.application.audioActive = true;
        startTimer();
        handler.post(new PlayerFragmentTask(this, 0));
    }

    @Override
    public void onPlaybackPaused() {
        playbackHalted();
    }

    @Override
    public void onPlaybackStopped() {
        playbackHalted();
    }

    /** In auto-play the next message follows. */
    @Override
    public void onPlaybackEnded() {
        playbackHalted();
        // Uses getActivity rather than requireActivity, because the page may already be detached
        // when the audio ends, and then nothing follows.
        PlayerActivity activity = (PlayerActivity) getActivity();
        if (activity != null && activity.autoPlay) {
            showNextMessage();
        }
    }

    @Override
    public void onPlaybackProgress(int playbackLength) {
        // Only refresh task 1 is posted through the handler.
        handler.post(new PlayerFragmentTask(this, 1));
    }

    @Override
    public void onPlaybackReset() {
        playbackHalted();
    }
}
