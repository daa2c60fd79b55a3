/*
 * On a click, takes the adapter's rows and selected ids on the main thread. TaskRunner's worker
 * then turns them into message ids and applies the button's repository update. Back on the main
 * thread, if the fragment still has an activity, the list leaves edit mode and reloads.
 */
package inbox;

import app.core.BackgroundTask;
import app.core.TaskRunner;
import app.inbox.MessageRepository;

import java.util.List;

/**
 * The edit bar's buttons, by index: 0 saves the selected messages (saved_state 4), 1 unsaves them
 * (saved_state 2), 2 deletes them (forward_state 2 and a delete request to the server), 3 marks
 * them read. Then the list leaves edit mode and reloads.
 */
public final class ActionBarClickListener implements android.view.View.OnClickListener {
    public final VoiceMailListFragment fragment;
    public final int index;

    public ActionBarClickListener(VoiceMailListFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Read on the main thread, so the background work uses the rows and selection of this
        // click even if the adapter changes before the task runs.
        List rows = fragment.adapter.items;
        Long[] selected = fragment.adapter.getSelectedIds();
        TaskRunner.execute(new BackgroundTask("editAction") {
            @Override
            public void run() {
                MessageRepository repository = MessageRepository.getInstance();
                // In a per-number list, each selected row expands into all of its messages in the
                // folder. This reads the database, which is why it runs inside the task.
                Long[] ids = fragment.selectedMessageIds(rows, selected);
                switch (index) {
                    case 0:
                        repository.setSavedState(ids, 4);
                        break;
                    case 1:
                        repository.setSavedState(ids, 2);
                        break;
                    case 2:
                        repository.markForwarded(ids);
                        break;
                    case 3:
                        // Each id is marked read with its own call; an empty selection makes no
                        // calls.
                        for (Long id : ids) {
                            repository.markRead(id);
                        }
                        break;
                }
                // A detached fragment has no activity. The repository update still happens, but
                // edit mode is not closed and the list is not reloaded.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().runOnUiThread(() -> {
                        fragment.finishEditMode();
                        fragment.loadMessages();
                    });
                }
            }
        });
    }
}
