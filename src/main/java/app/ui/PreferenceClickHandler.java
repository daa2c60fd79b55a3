/*
 * Single no-argument callback, so a lambda can serve as a row's tap action.
 */
package app.ui;

/**
 * What a settings row does when it is tapped.
 */
public interface PreferenceClickHandler {
    void onClicked();
}
