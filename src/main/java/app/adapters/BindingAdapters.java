/*
 * Maps style codes to asset fonts and caches one Typeface per code, so applyStyle can set a view's
 * font without loading the file again on every bind.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * The typefaces the layouts give their texts, by style code, from the fonts in assets/fonts.
 */
public final class BindingAdapters {

    /**
     * Keyed by style code, not by file, so codes 0 and 2 each load the medium font once and keep
     * separate but equal entries.
     */
    private static final SparseArray<Typeface> TYPEFACES = new SparseArray<>();

    private BindingAdapters() {
    }

    /** The font file of a style code; an unknown code has none. */
    private static String fontFile(int style) {
        switch (style) {
            case 0:
            case 2:
                return "fonts/vvm_medium.ttf";
            case 4:
                return "fonts/vvm_light.ttf";
            case 7:
                return "fonts/vvm_bold.ttf";
            case 5:
            case 9:
            case 14:
                return "fonts/vvm_regular.ttf";
            default:
                return null;
        }
    }

    /**
     * Synchronized so two threads asking for an uncached code do not both load the font; an
     * unknown code caches Typeface.DEFAULT, e.g. style 3 has no file and gets the default from
     * then on.
     */
    public static synchronized Typeface getTypeface(Context context, int style) {
        Typeface typeface = TYPEFACES.get(style);
        if (typeface == null) {
            String file = fontFile(style);
            typeface = file == null ? Typeface.DEFAULT : Typeface.createFromAsset(context.getAssets(), file);
            TYPEFACES.put(style, typeface);
        }
        return typeface;
    }

    public static void applyStyle(TextView view, int style) {
        view.setTypeface(getTypeface(view.getContext(), style));
    }
}
