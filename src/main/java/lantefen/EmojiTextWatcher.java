/*
 * Connects an EditText's edits to EmojiManager. For each edit, onTextChanged checks the manager's
 * replace strategy. Depending on it, the edit's inserted range is processed at once, or a lazily
 * created EmojiSpanWatcher is registered with the manager. The span watcher is built on the first
 * deferred edit and reused for later ones. reprocessEditText runs the manager over the whole
 * editable and then puts back the cursor or selection it saw before.
 */
package lantefen;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.emoji.core.EmojiManager;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    /**
     * Starts true in the constructor; while false, onTextChanged returns before touching the text.
     */
    public boolean enabled;
    /**
     * Null until the first edit that reaches the deferred branch; that instance is then kept and
     * registered again on each later deferred edit.
     */
    public EmojiSpanWatcher spanWatcher;
    public final boolean bypassEmojiCheck = false;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    // Reprocesses the whole text and restores the previous selection afterwards.
    public static void reprocessEditText(EditText editText, int i) {
        // Only a mode value of 1 on an attached, non-null view does any work; every other
        // combination returns with the text untouched.
        if (i != 1 || editText == null || !editText.isAttachedToWindow()) {
            return;
        }
        Editable editable = editText.getEditableText();
        // Both ends are read before processing so they can be restored afterwards; Android reports
        // -1 for an end that is not set.
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        EmojiManager.getInstance().process(editable, 0, editable == null ? 0 : editable.length());
        // With both ends valid the range is restored. With one valid end the cursor collapses to
        // it. With neither, no selection is set.
        if (selectionStart < 0 || selectionEnd < 0) {
            if (selectionStart >= 0) {
                Selection.setSelection(editable, selectionStart);
                return;
            } else {
                if (selectionEnd >= 0) {
                    Selection.setSelection(editable, selectionEnd);
                    return;
                }
                return;
            }
        }
        Selection.setSelection(editable, selectionStart, selectionEnd);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.editText.isInEditMode() || !this.enabled) {
            return;
        }
        if (!this.bypassEmojiCheck && EmojiManager.config == null) {
            return;
        }
        // Per TextWatcher, i2 is the replaced length and i3 the inserted length, so edits that
        // remove more than they add (deleting 3 characters gives 3 > 0) are skipped, as is text
        // that cannot hold spans.
        if (i2 > i3 || !(charSequence instanceof Spannable)) {
            return;
        }
        // Either process the changed range right away or wait for the manager via the span watcher.
        int replaceStrategy = EmojiManager.getInstance().getReplaceStrategy();
        // Strategy 1 processes now, 0 and 3 fall through to the span watcher, and any other value
        // does nothing.
        if (replaceStrategy != 0) {
            if (replaceStrategy == 1) {
                Spannable spannable = (Spannable) charSequence;
                // Only the inserted characters are processed; typing 2 characters at offset 5
                // processes 5..7.
                EmojiManager.getInstance().process(spannable, i, i + i3);
                return;
            } else if (replaceStrategy != 3) {
                return;
            }
        }
        EmojiManager emojiManager = EmojiManager.getInstance();
        EmojiSpanWatcher emojiSpanWatcher = this.spanWatcher;
        if (emojiSpanWatcher == null) {
            emojiSpanWatcher = new EmojiSpanWatcher(this.editText);
            this.spanWatcher = emojiSpanWatcher;
        }
        // Registration happens on every deferred edit, not only when the watcher is first created.
        emojiManager.registerWatcher(emojiSpanWatcher);
    }
}
