/*
 * Reads its folder, number and aggregated flag from the arguments set by newInstance, builds the
 * matching adapter and loads the list. Loading shows the spinner, fetches the rows on TaskRunner's
 * worker and hands them back to the main thread for showMessages. The edit bar's actions call
 * selectedMessageIds to turn the selection into message ids, then finishEditMode and loadMessages.
 */
package inbox;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerSpinnerBinding;
import app.core.BackgroundTask;
import app.core.TaskRunner;
import app.inbox.ConversationSummary;
import app.inbox.InboxMessage;
import app.inbox.MessageRepository;
import app.ui.AdapterChangeNotifier;
import app.voicemail.list.VoiceMailAdapter;
import editmode.EditModeListener;

import com.att.mobile.android.vvm.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A message list (layout message_list_fragment) of one folder: filterType 1 the messages not saved,
 * 3 the saved ones. Without a phone number it lists one row per number; with one, that number's
 * messages. The lists are loaded off the main thread.
 */
public class VoiceMailListFragment extends Fragment {
    /**
     * When aggregated, any value other than 3 loads getConversations.
     */
    public int filterType;
    public String phoneNumber;
    /**
     * This flag, not phoneNumber, picks the list kind: true loads one row per number with
     * AggregatedVoiceMailAdapter, false loads messages for phoneNumber.
     */
    public boolean aggregated;
    public RecyclerSpinnerBinding binding;
    /**
     * Created in onCreateView, so loadMessages and the edit actions can only run after the view
     * exists.
     */
    public VoiceMailAdapter adapter;
    /** The activity's bars, found when edit mode starts. */
    public LinearLayout toolbarLayout;
    public LinearLayout actionBarLayout;
    /**
     * finishEditMode skips either bar while it is null.
     */
    public LinearLayout multiSelectionLayout;

    /**
     * Values go into arguments rather than fields because arguments survive fragment recreation;
     * onCreateView reads them back.
     */
    public static VoiceMailListFragment newInstance(int filterType, String phoneNumber, boolean aggregated) {
        Bundle args = new Bundle();
        args.putInt("filterType", filterType);
        args.putString("phoneNumber", phoneNumber);
        args.putBoolean("aggregated", aggregated);
        VoiceMailListFragment fragment = new VoiceMailListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        filterType = requireArguments().getInt("filterType");
        phoneNumber = requireArguments().getString("phoneNumber");
        aggregated = requireArguments().getBoolean("aggregated");
        binding = DataBindingUtil.inflate(inflater, R.layout.message_list_fragment, container, false);
        adapter = aggregated ? new AggregatedVoiceMailAdapter(requireActivity(), filterType)
                : new VoiceMailAdapter(requireActivity(), filterType);
        // Gives the adapter a link back to this fragment.
        adapter.editModeListener = new EditModeListener(this);
        adapter.registerAdapterDataObserver(new AdapterChangeNotifier(0, binding.recyclerView));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Started only after the adapter is attached, so showMessages always finds one to fill.
        loadMessages();
        return binding.getRoot();
    }

    public void loadMessages() {
        // Runs on the calling thread, which must be the main thread because it changes views.
        setLoading(true);
        TaskRunner.execute(new BackgroundTask("loadMessages") {
            @Override
            public void run() {
                MessageRepository repository = MessageRepository.getInstance();
                List items;
                if (!aggregated) {
                    items = repository.getMessages(phoneNumber, filterType);
                } else if (filterType == 3) {
                    items = repository.getSavedConversations();
                } else {
                    items = repository.getConversations();
                }
                // Skipped once the fragment has lost its activity, so rows loaded after detach are
                // dropped.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> showMessages(items));
                }
            }
        });
    }

    public void showMessages(List items) {
        // Returns without doing anything if called before onCreateView has set binding.
        if (binding == null) {
            return;
        }
        // The old list is replaced, not merged, and notifyDataSetChanged redraws every row.
        adapter.items = items;
        adapter.notifyDataSetChanged();
        setLoading(false);
        // The empty icon is shown for a zero-size list and hidden otherwise.
        binding.getRoot().findViewById(R.id.empty_list_icon).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses binding without a null check, so it must be called only after onCreateView.
     */
    public void setLoading(boolean loading) {
        binding.loadingLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            binding.spinner.start();
        } else {
            binding.spinner.stop();
        }
    }

    /** Leaves edit mode: clears the selection and shows the normal bar again. */
    public void finishEditMode() {
        adapter.clearSelection();
        if (multiSelectionLayout != null) {
            multiSelectionLayout.setVisibility(View.GONE);
        }
        if (actionBarLayout != null) {
            actionBarLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The ids of the selected messages; a selected row of a number stands for all its messages in
     * this folder. Reads the database, so it runs off the main thread; rows and selection are the
     * ones given.
     */
    public Long[] selectedMessageIds(List rows, Long[] selectedIds) {
        // A per-message list already holds message ids, so the same array is returned unchanged.
        if (!aggregated) {
            return selectedIds;
        }
        ArrayList<Long> ids = new ArrayList<>();
        for (Object row : rows) {
            ConversationSummary conversation = (ConversationSummary) row;
            // For example, with rows for numbers A and B and only B's id selected, only B's
            // messages are fetched. Selected ids that match no row add nothing.
            if (Arrays.asList(selectedIds).contains(conversation.id)) {
                for (InboxMessage message : MessageRepository.getInstance().getMessages(conversation.phoneNumber, filterType)) {
                    // Keeps only messages whose number matches the row's exactly; TextUtils.equals
                    // treats two nulls as equal.
                    if (TextUtils.equals(message.phoneNumber, conversation.phoneNumber)) {
                        ids.add(message.id);
                    }
                }
            }
        }
        // An empty selection, or one that matches no row, gives an empty array.
        return ids.toArray(new Long[0]);
    }
}
