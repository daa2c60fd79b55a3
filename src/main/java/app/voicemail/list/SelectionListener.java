/*
 * Contract an adapter can hand its selection calls to; clearSelection empties the set that
 * getSelectedCount counts.
 */
package app.voicemail.list;

import model.VoiceMailItem;

/**
 * The selected rows of a message list in edit mode, kept as message ids.
 */
public interface SelectionListener {
    int getSelectedCount();

    Long[] getSelectedIds();

    boolean isSelected(VoiceMailItem voiceMailItem);

    void toggleSelection(VoiceMailItem voiceMailItem);

    void clearSelection();
}
