/*
 * Wraps one SharedPreferences file, named after the package with a "_preferences" suffix, which is
 * the name Android's default preferences file uses. Readers take the key and then a default. Each
 * write is a separate edit that is committed with apply().
 */
package app.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store. Writers take the value first, then the key.
 */
public final class Preferences {
    public final SharedPreferences sharedPreferences;

    public Preferences(Context context, int mode) {
        // The file is opened with MODE_PRIVATE, so only this app can read it.
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * Takes the default first and the key second, the reverse of getString, and returns the value
     * typed as Object.
     */
    public Object getStringWithDefault(String defaultValue, String key) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void put(String value, String key) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // read right after the write already sees the new value.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void put(int value, String key) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void put(boolean value, String key) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
