/*
 * Only stores owner; the adapter reaches its fragment through this field.
 */
package editmode;

/**
 * Links an adapter in edit mode to the list that owns it (a VoiceMailListFragment).
 */
public final class EditModeListener {
    public final Object owner;

    public EditModeListener(Object owner) {
        this.owner = owner;
    }
}
