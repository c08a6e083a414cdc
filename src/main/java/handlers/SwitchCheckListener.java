/*
 * Saves a settings switch's new state as a boolean preference through the activity's session
 * manager; the kind given at construction picks the key.
 */
package handlers;

import com.suke.widget.SwitchButton;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SettingsActivity;

/**
 * Settings switches: 0 saves "sound", 1 saves "Vibration" (read back by Settings and the Wi-Fi remote).
 */
public final class SwitchCheckListener implements SwitchButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public final int kind;

    public SwitchCheckListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // apply() updates the in-memory preferences at once and writes to disk later. Kinds other
        // than 0 and 1 save nothing.
        switch (kind) {
            case 0:
                activity.getSessionManager().preferences.edit().putBoolean("sound", isChecked).apply();
                break;
            case 1:
                activity.getSessionManager().preferences.edit().putBoolean("Vibration", isChecked).apply();
                break;
        }
    }
}
