/*
 * Declares a single callback, onDataChanged, with no argument saying what changed.
 */
package listeners;

public interface ChangeListener {
    void onDataChanged();
}
