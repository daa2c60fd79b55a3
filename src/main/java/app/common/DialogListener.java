/*
 * Logger.showDialog calls onConfirm for its first button and onOptions for its second, after
 * dismissing the dialog.
 */
package app.common;

/** The two answers of the app's dialogs. */
public interface DialogListener {
    void onConfirm();

    void onOptions();
}
