/*
 * Base for message list adapters: every row is inflated from rowLayout through data binding into a
 * VoiceMailViewHolder, and the parts shared by all row kinds are bound here. Subclasses keep the
 * selection behind the three abstract methods. bindCommon copies the adapter's editMode and the
 * item's selection onto the item, and bindEditState reads those item fields, so for a row
 * bindCommon must run before bindEditState or it sees stale values. bindPending and
 * bindDefaultState set the row's activation and status icon for the other cases, and bindReadState
 * sets the title typeface.
 */
package app.voicemail.list;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;
import avatar.AvatarResources;
import editmode.EditModeListener;
import model.VoiceMailItem;
import model.VoiceMailItemViewModel;
import utils.Utils;

import com.att.mobile.android.vvm.R;

/**
 * The rows of a message list (layout rowLayout), their edit mode and the parts of a row that do
 * not depend on the row's kind: title, avatar, selection and read state.
 */
public abstract class BaseVoiceMailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /** The folder the list shows: 1 the messages not saved, 3 the saved ones. */
    public final int filterType;
    /**
     * Read only in onCreateViewHolder, so a change affects only holders created afterwards.
     */
    public int rowLayout = R.layout.message_item;
    /**
     * Copied onto each item in bindCommon, so a change shows only on rows bound again afterwards.
     */
    public boolean editMode;
    public SelectionListener selectionListener;
    public EditModeListener editModeListener;

    public BaseVoiceMailAdapter(FragmentActivity activity, int filterType) {
        this.context = activity;
        this.filterType = filterType;
    }

    public abstract int getSelectedCount();

    public abstract boolean isSelected(VoiceMailItem voiceMailItem);

    public abstract void toggleSelection(VoiceMailItem voiceMailItem);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder class; viewType is ignored.
        return new VoiceMailViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), rowLayout, parent, false));
    }

    /** Title, avatar and the adapter's edit state, which the static binders read from the item. */
    public void bindCommon(VoiceMailViewHolder holder, VoiceMailItem item) {
        // The static binders have no adapter reference, so adapter state reaches them through
        // these item fields.
        item.editMode = editMode;
        item.selected = isSelected(item);
        String name = Utils.getDisplayName(item.phoneNumber, item.contact);
        // An empty display name falls back to the unknown-number text.
        holder.titleText.setText(name.isEmpty() ? context.getString(R.string.unknown_number) : name);
        // avatarView can be null, and rows without one skip the avatar entirely.
        if (holder.avatarView != null) {
            if (item.contact != null && item.contact.getUri() != null) {
                holder.avatarView.setImageURI(item.contact.getUri());
            } else {
                // Without a contact photo URI the avatar is picked from the display name: an empty
                // name gives images[0], any other name images[1].
                holder.avatarView.setImageResource(AvatarResources.images[AvatarResources.indexFor(name)]);
            }
        }
    }

    /** In edit mode the row shows whether it is selected; returns whether it is in edit mode. */
    public static boolean bindEditState(VoiceMailViewHolder holder, VoiceMailItem item) {
        // Outside edit mode nothing is changed; returning false lets another binder set the row's
        // state.
        if (!item.editMode) {
            return false;
        }
        holder.itemView.setActivated(item.selected);
        holder.statusIcon.setActivated(item.selected);
        holder.statusIcon.setVisibility(View.VISIBLE);
        return true;
    }

    /** A message whose audio is still downloading shows no status icon; returns whether it is. */
    public boolean bindPending(int position, VoiceMailItemViewModel item, VoiceMailViewHolder holder) {
        // A row is pending only when its file name is null or empty and its state is not 8; either
        // a file name or state 8 returns false with nothing changed.
        if ((item.fileName != null && !item.fileName.isEmpty()) || item.state == 8) {
            return false;
        }
        holder.itemView.setActivated(false);
        holder.statusIcon.setVisibility(View.GONE);
        return true;
    }

    /**
     * Like the edit-mode branch of bindEditState, but selected is passed in rather than read from
     * the item, and edit mode is not checked.
     */
    public static void bindDefaultState(VoiceMailViewHolder holder, VoiceMailItem item, boolean selected) {
        holder.itemView.setActivated(selected);
        holder.statusIcon.setActivated(selected);
        holder.statusIcon.setVisibility(View.VISIBLE);
    }

    /** An unread row has a bold title. */
    public void bindReadState(VoiceMailViewHolder holder, boolean read) {
        // BindingAdapters.getTypeface receives 9 for a read row and 7 for an unread one.
        Typeface typeface = BindingAdapters.getTypeface(context, read ? 9 : 7);
        holder.titleText.setTypeface(typeface);
    }
}
