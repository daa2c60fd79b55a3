/*
 * Holds the views of one voicemail row, found once by id in the data-binding root so bindItem can
 * set them without repeated lookups. loadingIcon is the only mutable field: bindItem sets it when
 * a spinner starts and resetLoadingIcon clears it.
 */
package app.voicemail.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class VoiceMailViewHolder extends RecyclerView.ViewHolder {
    public final View itemView;
    public final ImageView avatarView;
    public final ImageView statusIcon;
    public final TextView titleText;
    public final ImageView typeIcon;
    public final TextView timeText;
    public final ImageView readIcon;
    public final ViewFlipper statusFlipper;
    public ImageView loadingIcon;
    public final TextView transcriptionText;

    public VoiceMailViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // Pending binding expressions run now instead of waiting for the next frame.
        binding.executePendingBindings();
        itemView = binding.getRoot();
        // An id missing from the layout leaves its field null; bindItem and updateTranscription
        // null-check timeText, readIcon, statusFlipper, itemView and transcriptionText before use.
        avatarView = (ImageView) itemView.findViewById(2131296360);
        statusIcon = (ImageView) itemView.findViewById(2131296816);
        titleText = (TextView) itemView.findViewById(2131296677);
        typeIcon = (ImageView) itemView.findViewById(2131296633);
        timeText = (TextView) itemView.findViewById(2131296441);
        readIcon = (ImageView) itemView.findViewById(2131296965);
        statusFlipper = (ViewFlipper) itemView.findViewById(2131296790);
        transcriptionText = (TextView) itemView.findViewById(2131296277);
    }
}
