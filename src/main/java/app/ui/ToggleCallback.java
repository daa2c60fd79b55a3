/*
 * Single-method callback that receives the switch's new state, so a lambda can serve as a switch's
 * action.
 */
package app.ui;

/**
 * What a settings switch does when it is turned on or off.
 */
public interface ToggleCallback {
    void onToggled(boolean enabled);
}
