/*
 * Saves and applies the light or dark choice from the settings radio group, keeping three things
 * in step: the stored preference, the shared AppConstants flag and the AppCompat night mode.
 */
package handlers;

import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SettingsActivity;

/**
 * Light/dark choice: saves "theme" (1 dark, 0 light), which Splash reads at the next start, and
 * applies the night mode now.
 */
public final class ThemeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public ThemeCheckListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the dark button is matched by id. Every other checked id is treated as light,
        // including -1 when the group is cleared.
        if (checkedId == activity.getBinding().radioButtonDark.getId()) {
            activity.getSessionManager().preferences.edit().putInt("theme", 1).apply();
            AppConstants.isDarkTheme = true;
            // setDefaultNightMode applies to every AppCompat activity, which may be recreated to
            // take the new mode, so the preference and flag are already set when that happens.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            activity.getSessionManager().preferences.edit().putInt("theme", 0).apply();
            AppConstants.isDarkTheme = false;
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
}
