/*
 * Writes a switch's boolean into the app preferences through ModelManager. settingIndex picks the
 * key string resource: 0 settings_autoplay, 1 statuswidgetpref, 2 starredpref, and any other index
 * settings_delete_on_call.
 */
package app.ui;

import com.att.mobile.android.vvm.R;

import app.model.ModelManager;
import switches.CheckedChangeCallback;

public final class ToggleSettingListener implements ToggleCallback, CheckedChangeCallback {
    public final int settingIndex;

    public ToggleSettingListener(int settingIndex) {
        this.settingIndex = settingIndex;
    }

    @Override
    public void onToggled(boolean enabled) {
        switch (this.settingIndex) {
            case 0:
                {
                    ModelManager manager = ModelManager.getInstance();
                    String key = manager.context.getString(R.string.settings_autoplay);
                    // put takes the value first and the key second, as in every branch; the key
                    // string is read from the resources on each toggle.
                    manager.preferences.put(Boolean.valueOf(enabled), key);
                    return;
                }

            case 1:
                {
                    ModelManager manager = ModelManager.getInstance();
                    String key = manager.context.getString(R.string.statuswidgetpref);
                    manager.preferences.put(Boolean.valueOf(enabled), key);
                    return;
                }

            case 2:
                {
                    ModelManager manager = ModelManager.getInstance();
                    String key = manager.context.getString(R.string.starredpref);
                    manager.preferences.put(Boolean.valueOf(enabled), key);
                    return;
                }

            default:
                {
                    ModelManager manager = ModelManager.getInstance();
                    String key = manager.context.getString(R.string.settings_delete_on_call);
                    manager.preferences.put(Boolean.valueOf(enabled), key);
                    return;
                }
        }
    }
}
