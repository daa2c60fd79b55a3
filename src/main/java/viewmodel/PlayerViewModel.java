/*
 * Holds the LiveData the player screen observes. load reads a folder on a background thread and
 * hands the result back as one MessagesState. filterType is a separate LiveData that load never
 * writes; each posted state carries the folder it was read with.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.inbox.MessageRepository;
import coroutines.Schedulers;

import java.util.List;

/**
 * The player's state: the message list (state) and the folder it comes from (filterType). Lists
 * are read from the inbox on the background scheduler.
 */
public final class PlayerViewModel extends ViewModel {
    public final MutableLiveData<MessagesState> state = new MutableLiveData<>();
    public final MutableLiveData<Integer> filterType = new MutableLiveData<>();

    /**
     * Reads the folder's messages (only the number's, when a number is given) and posts them with
     * the status, position and result code.
     */
    public void load(String phoneNumber, int filterType, MessagesStatus status, int position, int resultCode) {
        Schedulers.BACKGROUND.execute(() -> {
            List messages = MessageRepository.getInstance().getMessages(phoneNumber, filterType);
            // postValue rather than setValue because this runs off the main thread; if several
            // posts land before the main thread runs, observers see only the last.
            state.postValue(new MessagesState(status, position, messages, filterType, resultCode));
        });
    }
}
