/*
 * Carries one player screen's state between the intent, the saved state, PlayerViewModel and the
 * pages. onCreate reads which folder and message to open, then observes the view model's state and
 * filter through PlayerObserver modes 0 and 1. The pager callback keeps currentPosition in step
 * with the page on screen. That value is saved on rotation and passed to every load. While the
 * screen is resumed, proximity sensor events go to ProximitySensorListener, and onProximityFar
 * undoes a proximity pause and releases the wake lock.
 */
package com.att.mobile.android.vvm.screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.PagerLayoutBinding;
import app.inbox.MessageRepository;
import app.model.ModelManager;
import app.ui.MessagesPagerAdapter;
import app.ui.PlayerFragment;
import app.ui.PlayerObserver;
import app.ui.ProximitySensorListener;
import common.MessageItem;
import coroutines.Schedulers;
import viewmodel.MessagesStatus;
import viewmodel.PlayerViewModel;

import com.att.mobile.android.vvm.R;
import com.att.mobile.android.vvm.VVMApplication;

import java.util.List;

/**
 * The message player (layout player): a ViewPager2 with one PlayerFragment page per message of
 * the folder (only the caller's, when a phone number is given), opened at the tapped message. Its
 * list comes from PlayerViewModel through PlayerObserver.
 */
public class PlayerActivity extends VVMActivity {
    public PagerLayoutBinding binding;
    public PlayerViewModel viewModel;
    public int filterType;
    /**
     * Tracks the selected page through the pager callback. It is saved on rotation and used as the
     * position of every load.
     */
    public int currentPosition;
    public MessagesPagerAdapter pagerAdapter;
    public boolean pagerReady;
    public boolean hideHeaders;
    public MessageItem currentMessage;
    public String senderName;
    public String photoUri;
    public List messages;
    public boolean autoPlay;
    public long messageId;
    public String phoneNumber;
    public boolean proximityNear;
    /**
     * onProximityFar resumes playback only while this is set, so a pause the user chose stays in
     * place.
     */
    public boolean pausedByProximity;
    /**
     * This is a PROXIMITY_SCREEN_OFF_WAKE_LOCK. While it is held, the platform turns the screen
     * off when the sensor reports near.
     */
    public PowerManager.WakeLock proximityWakeLock;
    public SensorManager sensorManager;
    public ProximitySensorListener proximityListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = (VVMApplication) getApplication();
        binding = DataBindingUtil.setContentView(this, R.layout.player);
        fixInsets(binding.getRoot());
        Intent intent = getIntent();
        // When extras are missing, the folder filter falls back to 1, the position to 0 and the id
        // to -1.
        filterType = intent.getIntExtra("filterType", 1);
        currentPosition = intent.getIntExtra("messagePosition", 0);
        messageId = intent.getLongExtra("id", -1L);
        if (savedInstanceState != null) {
            // Re-created (the phone turned): the player opens again at the message it showed.
            messageId = savedInstanceState.getLong("id");
            // The saved position is written into the activity's own intent under
            // EXTRA_REFRESH_POSITION, the extra that reloadPlayer names as its position source.
            // The original messagePosition extra stays as it was.
            intent.putExtra("EXTRA_REFRESH_POSITION", savedInstanceState.getInt("position"));
        }
        phoneNumber = intent.getStringExtra("phoneNumber");
        senderName = intent.getStringExtra("senderDisplayName");
        photoUri = intent.getStringExtra("contactUri");
        // Auto-play: "play all" from the aggregated screen, or the settings switch.
        autoPlay = intent.getBooleanExtra("isAutoPlayMode", false)
                || ModelManager.getInstance().preferences.getBoolean(getString(R.string.settings_autoplay), false);
        // Keeps currentPosition equal to the selected page, so saving and reloading use the page
        // the user swiped to.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
        });
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        proximityListener = new ProximitySensorListener(this);
        proximityWakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE))
                .newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "vvm:player");
        // ViewModelProvider hands back the same PlayerViewModel after a rotation, so its LiveData
        // values outlive this activity instance.
        viewModel = new ViewModelProvider(this).get(PlayerViewModel.class);
        viewModel.state.observe(this, new PlayerObserver(this, 0));
        viewModel.filterType.observe(this, new PlayerObserver(this, 1));
        // Only an empty filter takes the intent's value. After a rotation the view model already
        // holds the folder in use, and that must not be reset. Because the value is set after the
        // observers are added, the mode 1 observer receives it.
        if (viewModel.filterType.getValue() == null) {
            viewModel.filterType.setValue(filterType);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PlayerFragment page = currentPage();
        // The id of the page on screen wins over the intent's id, so a re-created player opens at
        // the message last shown. Before any page exists, the intent's id is kept.
        outState.putLong("id", page != null ? page.message.id : messageId);
        outState.putInt("position", currentPosition);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Devices without a proximity sensor return null here and get no listener.
        Sensor proximity = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        if (proximity != null) {
            sensorManager.registerListener(proximityListener, proximity, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(proximityListener);
        // The lock is released only while held, and proximityNear is cleared, so the next resume
        // starts as if the phone were away from the ear.
        if (proximityWakeLock.isHeld()) {
            proximityWakeLock.release();
        }
        proximityNear = false;
    }

    /** The page on screen, or null before the pager has one. */
    public PlayerFragment currentPage() {
        // Looks up the fragment tagged "f" followed by the current item number. Any other fragment
        // type, or no fragment, gives null.
        Fragment page = getSupportFragmentManager().findFragmentByTag("f" + binding.viewPager.getCurrentItem());
        return page instanceof PlayerFragment ? (PlayerFragment) page : null;
    }

    public void pausePlayback() {
        PlayerFragment page = currentPage();
        // Nothing is paused when the pager has no page yet or the page has no player yet.
        if (page != null && page.player != null) {
            page.player.pause();
        }
    }

    /** The phone left the ear: the screen may turn on again and a paused message goes on. */
    public void onProximityFar() {
        proximityNear = false;
        application.proximityActive = false;
        if (proximityWakeLock.isHeld()) {
            proximityWakeLock.release();
        }
        // The flag is cleared before playback restarts, so a repeated far event does not start it
        // a second time.
        if (pausedByProximity) {
            pausedByProximity = false;
            PlayerFragment page = currentPage();
            if (page != null && page.player != null) {
                page.player.start();
            }
        }
    }

    public void navigateBack() {
        finish();
    }

    /**
     * Action 4 deletes the messages, action 2 saves them; then the list is read again and the
     * player reloads at the same position (result 8).
     */
    public void handleMessageAction(Long[] ids, int action) {
        // On the background scheduler, action 4 calls markForwarded and action 2 sets saved state
        // 4 on every id. Any other action changes nothing in the repository.
        Schedulers.BACKGROUND.execute(() -> {
            if (action == 4) {
                MessageRepository.getInstance().markForwarded(ids);
            } else if (action == 2) {
                MessageRepository.getInstance().setSavedState(ids, 4);
            }
        });
        // The reload is requested for every action, with MessagesStatus.CHANGED and mode 8 at the
        // current position.
        viewModel.load(phoneNumber, filterType, MessagesStatus.CHANGED, currentPosition, 8);
    }

    /** Shows or hides the spinner of the page on screen. */
    public static void showProgress(Activity activity, boolean show) {
        // Static so any activity can call it. A layout without player_spinner is left untouched.
        View spinner = activity.findViewById(R.id.player_spinner);
        if (spinner != null) {
            spinner.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Reads the list again and rebuilds the pages; the position comes from EXTRA_REFRESH_POSITION. */
    public void reloadPlayer() {
        applyFilter();
    }

    /** Reads the list of the folder now in filterType. */
    public void applyFilter() {
        // A plain load uses MessagesStatus.PREPARE and mode 0, unlike the CHANGED and 8 of
        // handleMessageAction.
        viewModel.load(phoneNumber, filterType, MessagesStatus.PREPARE, currentPosition, 0);
    }
}
