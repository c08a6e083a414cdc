/*
 * Settings screen with sound and vibration switches, a light/dark theme choice, and rows named
 * remote guide, screen guide, privacy, rate us, share app and more apps. onResume reloads both
 * switches from the session preferences each time the screen comes back, and setupListeners sets
 * the theme radio from AppConstants.isDarkTheme before attaching its listener. All row clicks and
 * back go through SettingsClickListener, told apart only by an index from 0 to 6.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBindings;

import handlers.SettingsClickListener;
import handlers.SwitchCheckListener;
import handlers.ThemeCheckListener;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.db.SessionManager;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.suke.widget.SwitchButton;

import databinding.ActivitySettingsBinding;

public final class SettingsActivity extends BaseActivity<ActivitySettingsBinding> {

    public static final int requestCode = 0;


    /**
     * Runs on every resume, not only at creation, so a value stored while the screen was hidden is
     * picked up when it reappears.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // Reset before attaching the listener, then restore the saved state
        ((ActivitySettingsBinding) getBinding()).soundSwitchBtn.setChecked(false);
        ((ActivitySettingsBinding) getBinding()).soundSwitchBtn.setOnCheckedChangeListener(new SwitchCheckListener(this, 0));

        // Because the switch was just set to false, applying the saved value is a change only when
        // that value is true. A null sessionManager or a missing "sound" key leaves the switch
        // off.
        SessionManager sessionManager = this.sessionManager;
        ((ActivitySettingsBinding) getBinding()).soundSwitchBtn.setChecked(sessionManager != null && sessionManager.preferences.getBoolean("sound", false));

        ((ActivitySettingsBinding) getBinding()).vibrationSwitchBtn.setChecked(false);
        ((ActivitySettingsBinding) getBinding()).vibrationSwitchBtn.setOnCheckedChangeListener(new SwitchCheckListener(this, 1));

        // This key is "Vibration" with a capital V, while the sound key is lower case. Preference
        // keys are case-sensitive, so any code that stores this setting must use the same
        // spelling.
        SessionManager sessionManager2 = this.sessionManager;
        ((ActivitySettingsBinding) getBinding()).vibrationSwitchBtn.setChecked(sessionManager2 != null && sessionManager2.preferences.getBoolean("Vibration", false));

    }

    /**
     * The radio button is checked before ThemeCheckListener is attached, so showing the current
     * theme does not pass through that listener; only later changes do.
     */
    @Override
    public final void setupListeners() {
        RadioButton childAt = ((ActivitySettingsBinding) getBinding()).radioButtonLight;
        // When AppConstants.isDarkTheme is true the dark button is checked, otherwise the light one.
        if (AppConstants.isDarkTheme) {
            childAt = ((ActivitySettingsBinding) getBinding()).radioButtonDark;
        }
        ((ActivitySettingsBinding) getBinding()).radioGroup.check(childAt.getId());
        ((ActivitySettingsBinding) getBinding()).radioGroup.setOnCheckedChangeListener(new ThemeCheckListener(this));
        ((ActivitySettingsBinding) getBinding()).remoteGuide.setOnClickListener(new SettingsClickListener(this, 0));
        ((ActivitySettingsBinding) getBinding()).screenGuide.setOnClickListener(new SettingsClickListener(this, 1));
        ((ActivitySettingsBinding) getBinding()).privacyBtn.setOnClickListener(new SettingsClickListener(this, 2));
        ((ActivitySettingsBinding) getBinding()).rateUsBtn.setOnClickListener(new SettingsClickListener(this, 3));
        ((ActivitySettingsBinding) getBinding()).shareAppBtn.setOnClickListener(new SettingsClickListener(this, 4));
        ((ActivitySettingsBinding) getBinding()).moreAppsBtn.setOnClickListener(new SettingsClickListener(this, 5));
        ((ActivitySettingsBinding) getBinding()).icBack.setOnClickListener(new SettingsClickListener(this, 6));
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final ActivitySettingsBinding createBinding() {
        // The fourteen views are looked up in order, and view_id is moved to each id before its
        // lookup, so the exception below names the first one missing.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        int view_id = R.id.ic_back;
        ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, view_id);
        if (icBack != null) {
            view_id = R.id.moreAppsBtn;
            LinearLayout moreAppsBtn = (LinearLayout) ViewBindings.findChildViewById(view, view_id);
            if (moreAppsBtn != null) {
                view_id = R.id.privacyBtn;
                LinearLayout privacyBtn = (LinearLayout) ViewBindings.findChildViewById(view, view_id);
                if (privacyBtn != null) {
                    view_id = R.id.radioButtonDark;
                    RadioButton radioButtonDark = (RadioButton) ViewBindings.findChildViewById(view, view_id);
                    if (radioButtonDark != null) {
                        view_id = R.id.radioButtonLight;
                        RadioButton radioButtonLight = (RadioButton) ViewBindings.findChildViewById(view, view_id);
                        if (radioButtonLight != null) {
                            view_id = R.id.radioGroup;
                            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, view_id);
                            if (radioGroup != null) {
                                view_id = R.id.rateUsBtn;
                                LinearLayout rateUsBtn = (LinearLayout) ViewBindings.findChildViewById(view, view_id);
                                if (rateUsBtn != null) {
                                    view_id = R.id.remoteGuide;
                                    LinearLayout remoteGuideBtn = (LinearLayout) ViewBindings.findChildViewById(view, view_id);
                                    if (remoteGuideBtn != null) {
                                        view_id = R.id.screenGuide;
                                        LinearLayout screenGuideBtn = (LinearLayout) ViewBindings.findChildViewById(view, view_id);
                                        if (screenGuideBtn != null) {
                                            view_id = R.id.shareAppBtn;
                                            LinearLayout shareAppBtn = (LinearLayout) ViewBindings.findChildViewById(view, view_id);
                                            if (shareAppBtn != null) {
                                                // soundBtn must be present or the binding fails, but
                                                // it is not passed to the binding; the same holds
                                                // for vibratinBtn below.
                                                view_id = R.id.soundBtn;
                                                LinearLayout soundBtn = (LinearLayout) ViewBindings.findChildViewById(view, view_id);
                                                if (soundBtn != null) {
                                                    view_id = R.id.soundSwitchBtn;
                                                    SwitchButton soundSwitchBtn = (SwitchButton) ViewBindings.findChildViewById(view, view_id);
                                                    if (soundSwitchBtn != null) {
                                                        view_id = R.id.vibratinBtn;
                                                        LinearLayout vibratinBtn = (LinearLayout) ViewBindings.findChildViewById(view, view_id);
                                                        if (vibratinBtn != null) {
                                                            view_id = R.id.vibrationSwitchBtn;
                                                            SwitchButton vibrationSwitchBtn = (SwitchButton) ViewBindings.findChildViewById(view, view_id);
                                                            if (vibrationSwitchBtn != null) {
                                                                // Takes the root plus the twelve looked-up children
                                                                // other than soundBtn and vibratinBtn, in
                                                                // constructor order.
                                                                return new ActivitySettingsBinding(((LinearLayout) view), icBack, moreAppsBtn, privacyBtn, radioButtonDark, radioButtonLight, radioGroup, rateUsBtn, remoteGuideBtn, screenGuideBtn, shareAppBtn, soundSwitchBtn, vibrationSwitchBtn);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown for the first missing view. For example, if radioGroup is absent, view_id was
        // last set to R.id.radioGroup and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(view_id)));
    }
}
