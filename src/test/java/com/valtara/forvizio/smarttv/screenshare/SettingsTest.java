/*
 * Robolectric tests drive SettingsActivity, the two guide activities and SplashActivity. The sound
 * and vibration switches and the theme choice are written to the "PREF_NAME" preferences, and a
 * fresh activity or SplashActivity reads them back. A "lan" value in SharedPreference's store sets
 * the language of the screen's strings. Each settings row is checked against the intent it starts,
 * read from the shadow's queue of started activities. AppCompat's delegate set,
 * AppConstants.isDarkTheme and the default night mode are static and outlive a test, so setUp and
 * tearDown reset them.
 */
package com.valtara.forvizio.smarttv.screenshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.appcompat.app.AppCompatDelegate;

import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.utils.general.SharedPreference;
import com.valtara.forvizio.smarttv.screenshare.views.activities.RemoteGuideActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SettingsActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SplashActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.ValtaRaGuideActivity;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Issue 5: settings and the two guide screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    // AppCompat keeps each live activity's delegate in a static set that outlives a test, and a
    // night-mode change recreates them all: forget those of other tests in this JVM.
    @Before
    public void setUp() throws Exception {
        // The field is private and static, so it is read by reflection; if AppCompat has no field
        // of this name, getDeclaredField throws NoSuchFieldException and every test fails in
        // setUp.
        Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((Collection<?>) delegates.get(null)).clear();
    }

    /**
     * The set is cleared again so this test's activities are gone before the night mode is reset.
     * setDefaultNightMode applies the new mode to every live AppCompat delegate, so a stale
     * activity could otherwise be recreated here.
     */
    @After
    public void tearDown() throws Exception {
        setUp();
        AppConstants.isDarkTheme = false;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /**
     * Every call builds a new activity and runs setup(), which takes it through create, start and
     * resume. A second call therefore stands for the next start, reading the stored values again.
     */
    private static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * The file name must match the one the app writes its settings to, or every assertion reads
     * defaults. Robolectric gives each test a fresh application, so the store starts empty.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREF_NAME", Context.MODE_PRIVATE);
    }

    @Test
    public void switchesSavedAndReadBackOnNextStart() {
        SettingsActivity activity = settings();
        // Nothing is stored yet, so the sound switch starts off.
        assertFalse(activity.getBinding().soundSwitchBtn.isChecked());
        activity.getBinding().soundSwitchBtn.toggle(false);
        assertTrue(prefs().getBoolean("sound", false));
        // Toggling sound writes only "sound". Preference keys are case-sensitive, so "Vibration"
        // must keep the app's capital V.
        assertFalse(prefs().getBoolean("Vibration", false));

        SettingsActivity again = settings();
        assertTrue(again.getBinding().soundSwitchBtn.isChecked());
        assertFalse(again.getBinding().vibrationSwitchBtn.isChecked());
        again.getBinding().vibrationSwitchBtn.toggle(false);
        again.getBinding().soundSwitchBtn.toggle(false);
        assertTrue(prefs().getBoolean("Vibration", false));
        // The default is true here, so a missing key would fail this check. Only an explicit false
        // written by the second toggle passes.
        assertFalse(prefs().getBoolean("sound", true));
    }

    @Test
    public void themeChoiceSavedAndAppliedOnNextStart() {
        // The controller is kept so that this activity's lifecycle can be ended by hand before the
        // next start.
        ActivityController<SettingsActivity> first = Robolectric.buildActivity(SettingsActivity.class).setup();
        // With no "theme" stored, the light button starts checked.
        assertTrue(first.get().getBinding().radioButtonLight.isChecked());
        first.get().getBinding().radioButtonDark.performClick();
        // Dark is stored as 1 and light as 0 (see the later check that reads 0 with default 1).
        assertEquals(1, prefs().getInt("theme", 0));
        assertTrue(AppConstants.isDarkTheme);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Runs whatever the click posted to the main looper before the activity is paused and
        // destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        first.pause().stop().destroy();

        // the next start reads the saved choice back
        AppConstants.isDarkTheme = false;
        // The globals are forced back to light, so the checks below pass only if SplashActivity
        // restores dark from the stored 1.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppConstants.isDarkTheme);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        SettingsActivity again = settings();
        assertTrue(again.getBinding().radioButtonDark.isChecked());

        again.getBinding().radioButtonLight.performClick();
        // Default 1 makes a missing "theme" key fail, so light must really have been saved as 0.
        assertEquals(0, prefs().getInt("theme", 1));
        assertFalse(AppConstants.isDarkTheme);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void savedLanguageAppliesToTheScreen() {
        // The default Locale is JVM-wide, so it is kept here and restored in finally, in case
        // applying the language changed it.
        Locale before = Locale.getDefault();
        // The singleton's static preferences field is pointed at this test application's
        // "app_pref_name" store, so the "lan" written next is in the store the singleton reads
        // from.
        SharedPreference.getInstance().preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_pref_name", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the value is stored before the activity is built.
        SharedPreference.getInstance().preferences.edit().putString("lan", "da").commit();
        try {
            SettingsActivity activity = settings();
            // This resource comes from appcompat, not the app, so a translated value shows that
            // the whole configuration locale changed.
            assertEquals("Gå op", activity.getString(R.string.abc_action_bar_up_description)); // appcompat's Danish
        } finally {
            // The key is removed so the singleton's store does not carry "da" into later tests.
            SharedPreference.getInstance().preferences.edit().remove("lan").commit();
            Locale.setDefault(before);
        }
    }

    @Test
    public void eachRowStartsItsPage() {
        SettingsActivity activity = settings();
        String store = "market://details?id=" + activity.getPackageName();
        activity.getBinding().remoteGuide.performClick();
        // next() takes intents in the order they were started, so each click must be followed by
        // exactly one next() or later checks read the wrong intent.
        assertEquals(RemoteGuideActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.getBinding().screenGuide.performClick();
        assertEquals(ValtaRaGuideActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.getBinding().privacyBtn.performClick();
        assertView(activity.getString(R.string.privacy_policy_url), next(activity));
        activity.getBinding().rateUsBtn.performClick();
        assertView(store, next(activity));
        activity.getBinding().moreAppsBtn.performClick();
        assertView(activity.getString(R.string.more_apps_url), next(activity));

        activity.getBinding().shareAppBtn.performClick();
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(activity.getString(R.string.share_text)));
        // Only the prefix and the "details?id=<package>" ending are checked, so the link's scheme
        // and host are not fixed by this test.
        assertTrue(text.endsWith("details?id=" + activity.getPackageName()));

        activity.getBinding().icBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guidesGoBack() {
        RemoteGuideActivity remote = Robolectric.buildActivity(RemoteGuideActivity.class).setup().get();
        remote.getBinding().icBack.performClick();
        assertTrue(remote.isFinishing());
        ValtaRaGuideActivity mirror = Robolectric.buildActivity(ValtaRaGuideActivity.class).setup().get();
        mirror.getBinding().icBack.performClick();
        assertTrue(mirror.isFinishing());
    }

    /**
     * Removes and returns the oldest started intent. It is null when none is left, and the
     * caller's getComponent() then throws NullPointerException, which fails the test.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The data string is compared exactly, so the URL must match the string resource character for
     * character.
     */
    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
