/*
 * Screen for one number's messages. onCreate reads the number, folder and display details from the
 * intent, sets up the toolbar and adds a list fragment created for that number and folder. It
 * registers as a model listener in onCreate and unregisters in onDestroy, so events reach it for
 * its whole lifetime, also while it is in the background. Each event id in the listed set reloads
 * the fragment's list on the UI thread; all other ids are ignored.
 */
package com.att.mobile.android.vvm.screen;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.QuickContactBadge;

import androidx.databinding.DataBindingUtil;

import app.binding.ContactHeaderDetailBinding;
import app.event.EventListener;
import app.model.ModelManager;
import app.ui.AggregatedClickListener;
import inbox.VoiceMailListFragment;

import com.att.mobile.android.vvm.R;

import java.util.ArrayList;

/**
 * The messages of one number (layout aggregated), opened from an inbox row of two or more; the
 * extras are the ones VoiceMailClickListener sets. Model events reload the list, as in the inbox.
 */
public class AggregatedActivity extends VVMActivity implements EventListener {
    public ContactHeaderDetailBinding binding;
    public View playAllButton;
    public int filterType;
    public String phoneNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.aggregated);
        fixInsets(binding.getRoot());
        phoneNumber = getIntent().getStringExtra("intent.data.user.phone");
        // Without the extra the folder defaults to 1, the messages not saved.
        filterType = getIntent().getIntExtra("intent.data.filter.type", 1);
        String name = getIntent().getStringExtra("intent.data.user.name");
        toolbar = binding.incToolbar.toolbar;
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The number becomes the title when no name was passed.
        binding.incToolbar.titleText.setText(name != null ? name : phoneNumber);
        binding.incToolbar.subtitleText.setText(getIntent().getStringExtra("intent.data.user.phone.label"));
        // getParcelableExtra returns null when the extra is absent, and the badge then keeps its
        // layout image.
        Uri photo = getIntent().getParcelableExtra("intent.data.user.photo.uri");
        if (photo != null) {
            ((QuickContactBadge) findViewById(R.id.quick_contact_badge)).setImageURI(photo);
        }
        // Both toolbar buttons share AggregatedClickListener and are told apart only by its second
        // argument.
        findViewById(R.id.toolbar_back_button).setOnClickListener(new AggregatedClickListener(this, 0));
        playAllButton = findViewById(R.id.toolbar_play_all_button);
        playAllButton.setOnClickListener(new AggregatedClickListener(this, 1));
        // After re-creation the fragment manager restores the fragment itself; adding it again
        // would stack a second list in the frame.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contact_frame, VoiceMailListFragment.newInstance(filterType, phoneNumber, false)).commit();
        }
        ModelManager.getInstance().addListener(this);
    }

    @Override
    protected void onDestroy() {
        ModelManager.getInstance().removeListener(this);
        super.onDestroy();
    }

    /** Model events, on the thread that sent them: 1 the refresh ended, others changed rows. */
    @Override
    public void onUpdateListener(int eventId, ArrayList data) {
        switch (eventId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 8:
            case 9:
            case 10:
                // Events may come from a background thread, so the fragment lookup and the reload
                // are posted to the UI thread.
                runOnUiThread(() -> {
                    VoiceMailListFragment list = (VoiceMailListFragment) getSupportFragmentManager().findFragmentById(R.id.contact_frame);
                    // The fragment can be found while its view binding is null, for example before
                    // its view exists or after it is gone, and the reload is skipped then.
                    if (list != null && list.binding != null) {
                        list.loadMessages();
                    }
                });
                return;
        }
    }
}
