/*
 * Greeting chooser. The adapter starts from the list passed in the intent, and an EVENT_GREETINGS
 * event replaces it wholesale. chooseGreeting opens the recorder for a recordable greeting. For
 * any other greeting it asks the server to activate it on a background task and, if the server
 * accepts, requests the greetings again. The screen listens only between onResume and onPause, so
 * a network failure is shown as a toast only while the screen is in front.
 */
package com.att.mobile.android.vvm.screen;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerListBaseBinding;
import app.core.BackgroundTask;
import app.core.TaskRunner;
import app.event.EventListener;
import app.greeting.Greeting;
import app.model.ModelManager;
import app.ui.GreetingListAdapter;
import operations.OperationQueue;
import utils.Utils;

import com.att.mobile.android.vvm.R;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The mailbox's greetings (layout greeting_types), from the extra "greetings"; the marked one is
 * what callers hear. Tapping a standard greeting makes it the one; a recordable greeting is
 * recorded first, in GreetingRecorderActivity.
 */
public class GreetingActionsActivity extends VVMActivity implements EventListener {
    public RecyclerListBaseBinding binding;
    public GreetingListAdapter adapter;
    private boolean restarted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.greeting_types);
        fixInsets(binding.getRoot());
        initToolbar(R.string.greetings_title, true);
        // The raw cast accepts whatever list was serialized; a missing extra hands the adapter
        // null.
        adapter = new GreetingListAdapter(this, (ArrayList) getIntent().getSerializableExtra("greetings"));
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
    }

    /**
     * Listens to the model only while shown: the recorder over it reports its own failures. Back
     * from recording, the list is read again once the screen listens for it.
     */
    @Override
    public void onResume() {
        super.onResume();
        ModelManager.getInstance().addListener(this);
        // Cleared first, so each return from the stopped state fetches exactly once and the first
        // start does not fetch at all.
        if (restarted) {
            restarted = false;
            OperationQueue.getInstance().fetchGreetings();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ModelManager.getInstance().removeListener(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart runs before onStart and onResume, so the flag is already set when onResume of
        // the same return checks it.
        restarted = true;
    }

    public void chooseGreeting(Greeting greeting) {
        // A recordable greeting is never activated here; the recorder receives only its type.
        if (greeting.recordable) {
            startActivity(new Intent(this, GreetingRecorderActivity.class).putExtra("greetingType", greeting.type));
            return;
        }
        TaskRunner.execute(new BackgroundTask("activateGreeting") {
            @Override
            public void run() {
                try {
                    // A false answer leaves the list as it is and shows nothing.
                    if (OperationQueue.getInstance().activateGreeting(greeting.type)) {
                        OperationQueue.getInstance().fetchGreetings();
                    }
                } catch (IOException e) {
                    // The failure goes through the model, so every registered listener hears it,
                    // this screen included while it is resumed.
                    ModelManager.getInstance().notifyListeners(OperationQueue.EVENT_NETWORK_FAILURE, null);
                }
            }
        });
    }

    @Override
    public void onUpdateListener(int eventId, ArrayList data) {
        if (eventId == OperationQueue.EVENT_GREETINGS) {
            runOnUiThread(() -> {
                // The event data replaces the adapter's list, and notifyDataSetChanged redraws
                // every row.
                adapter.greetings = data;
                adapter.notifyDataSetChanged();
            });
        } else if (eventId == OperationQueue.EVENT_NETWORK_FAILURE) {
            runOnUiThread(() -> Utils.showToast(R.string.no_connection, 0));
        }
    }
}
