/*
 * Wraps another TransformationMethod so that displayed text first goes through the delegate and
 * then, when the manager's replace strategy is 1, through EmojiManager.process over its full
 * length. Focus changes are only forwarded to the delegate.
 */
package lantefen;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import app.emoji.core.EmojiManager;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence source, View view) {
        // In the layout editor the source is returned as is, so the delegate is skipped too.
        if (view.isInEditMode()) {
            return source;
        }
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            source = transformationMethod.getTransformation(source, view);
        }
        // A null delegate result, or any strategy other than 1, returns the delegate's output
        // without emoji processing.
        if (source == null || EmojiManager.getInstance().getReplaceStrategy() != 1) {
            return source;
        }
        EmojiManager emojiManager = EmojiManager.getInstance();
        return emojiManager.process(source, 0, source.length());
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
