/*
 * Drives SplashActivity and DashBoardActivity under Robolectric. It covers the splash timer across
 * pause and resume, the device labels and the connect tile, the screen each tile starts, the
 * media-permission request and the exit dialog. The tests share static state in AppConstants and
 * OnSingleClickListener: setUp and tearDown reset it around every test, so the order in which
 * tests run does not matter. Started activities are read one at a time from the activity shadow's
 * queue through next.
 */
package com.valtara.forvizio.smarttv.screenshare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.utils.general.OnSingleClickListener;
import com.valtara.forvizio.smarttv.screenshare.views.activities.AudioActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.ChooseRemoteActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.DashBoardActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.PhotosActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SettingsActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SplashActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.ValtaRaGuideActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.VideoActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Issue 5: starting the app and the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class LaunchDashboardTest {

    @Before
    public void setUp() {
        // This field is static and keeps its value from earlier tests in the same process, so
        // zeroing it gives every test the same starting point for its clicks.
        OnSingleClickListener.lastClickTime = 0;
    }

    @After
    public void tearDown() {
        // The dashboard reads these statics when it is built. Clearing them even after a failed
        // test means the next test starts disconnected.
        AppConstants.connectedDevice = null;
        AppConstants.isConnected = false;
        AppConstants.deviceId = null;
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock by the given time and runs every task that falls
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String next(Activity activity) {
        // Each call pops one intent, so consecutive calls walk the queue. It returns the class
        // name for an explicit intent, the action for an implicit one such as the permission
        // request, and null once the queue is empty.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) return null;
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    private static DashBoardActivity dashboard() {
        // setup() runs create, start, post-create, resume and visible, so the returned activity is
        // already on screen.
        return Robolectric.buildActivity(DashBoardActivity.class).setup().get();
    }

    private static void setWifi(Activity activity, boolean on) {
        // Replaces the capabilities of the current active network with ones holding a single
        // transport, either Wi-Fi or cellular.
        ConnectivityManager cm = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(on ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @Test
    public void splashOpensDashboardWhenTimerEnds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing is started after 2000 ms; after another 2000 ms, 4000 in all, the dashboard is
        // started and the splash is finishing. So the timer is longer than 2000 ms and at most
        // 4000 ms.
        idle(2000);
        assertNull(next(splash));
        assertFalse(splash.isFinishing());
        idle(2000);
        assertEquals(DashBoardActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashPausedBeforeTimerEndsOpensNothingUntilResumed() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Although 5000 ms is past the 4000 ms the previous test needed, a splash paused
        // beforehand starts nothing and does not finish.
        controller.pause();
        idle(5000);
        assertNull(next(controller.get()));
        assertFalse(controller.get().isFinishing());
        // coming back runs the timer again
        controller.resume();
        idle(4000);
        assertEquals(DashBoardActivity.class.getName(), next(controller.get()));
    }

    @Test
    public void labelsWithoutDevice() {
        DashBoardActivity activity = dashboard();
        // These labels are compared exactly, including capitalisation.
        assertEquals("No Device Connected", activity.getBinding().tvName.getText().toString());
        assertEquals("Tab to connect", activity.getBinding().tvConnected.getText().toString());
    }

    @Test
    public void labelsWithConnectedDevice_tileDisconnects() {
        // The device is built from an IP, a friendly name and a model name, and is connected
        // before it is stored, so the tile click below acts on a live device.
        ConnectableDevice tv = new ConnectableDevice("127.0.0.1", "Living Room TV", "UE55TU7000", null);
        tv.connect();
        AppConstants.connectedDevice = tv;
        AppConstants.isConnected = true;
        AppConstants.deviceId = "token";
        DashBoardActivity activity = dashboard();
        assertEquals("Living Room TV", activity.getBinding().tvName.getText().toString());
        assertEquals("Tab to Disconnect", activity.getBinding().tvConnected.getText().toString());

        // With a device present, the tile disconnects instead of searching. The device, all three
        // AppConstants fields and both labels are reset, and no activity is started.
        activity.getBinding().tabToConnect.performClick();
        assertFalse(tv.isConnected());
        assertNull(AppConstants.connectedDevice);
        assertFalse(AppConstants.isConnected);
        assertNull(AppConstants.deviceId);
        assertEquals("No Device Connected", activity.getBinding().tvName.getText().toString());
        assertEquals("Tab to connect", activity.getBinding().tvConnected.getText().toString());
        assertNull(next(activity));
    }

    @Test
    public void tilesOpenTheirScreens() {
        DashBoardActivity activity = dashboard();
        // Granting the activity's own mediaPermissions lets the Photos, Videos and Audios tiles
        // open their screens; without the grant they only ask for permission, as the next test
        // shows.
        shadowOf(activity.getApplication()).grantPermissions(activity.mediaPermissions);
        activity.getBinding().valtaRa.performClick();
        assertEquals(ValtaRaGuideActivity.class.getName(), next(activity));
        activity.getBinding().remoteControl.performClick();
        assertEquals(ChooseRemoteActivity.class.getName(), next(activity));
        activity.getBinding().adLayout.adCallToAction.performClick();
        // The call-to-action starts an implicit VIEW intent, so the intent is read directly
        // instead of through next, which would return only its action.
        Intent cta = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, cta.getAction());
        assertEquals(activity.getString(R.string.more_apps_url), cta.getDataString());
        activity.getBinding().settingBtn.performClick();
        assertEquals(SettingsActivity.class.getName(), next(activity));
        activity.getBinding().Photos.performClick();
        assertEquals(PhotosActivity.class.getName(), next(activity));
        activity.getBinding().Videos.performClick();
        assertEquals(VideoActivity.class.getName(), next(activity));
        // a loaded video ad goes first; it is used once, and the screen opens after it
        activity.interstitialVideoAd = new InterstitialAd();
        activity.getBinding().Videos.performClick();
        assertEquals(VideoActivity.class.getName(), next(activity));
        // The field is nulled after use, so a second Videos click would go straight to the screen.
        assertNull(activity.interstitialVideoAd);
        activity.getBinding().Audios.performClick();
        assertEquals(AudioActivity.class.getName(), next(activity));
    }

    @Test
    public void mediaTilesWithoutPermissionAskAndOpenNothing() {
        // Each tile gets a fresh activity with nothing granted, so each check sees exactly one
        // request in the queue.
        for (int tile = 0; tile < 3; tile++) {
            DashBoardActivity activity = dashboard();
            View[] tiles = {activity.getBinding().Photos, activity.getBinding().Videos, activity.getBinding().Audios};
            tiles[tile].performClick();
            // only the system's permission request is started, no screen
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(activity));
            assertNull(next(activity));
            // The requested permissions must match the activity's mediaPermissions array in
            // content and order.
            assertArrayEquals(activity.mediaPermissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        }
    }

    @Test
    public void connectTileOpensSearchOnWifiElseNetworkDialog() {
        DashBoardActivity activity = dashboard();
        // With only cellular transport, the tile starts nothing and shows a dialog that contains
        // btnConnect.
        setWifi(activity, false);
        activity.getBinding().tabToConnect.performClick();
        assertNull(next(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.btnConnect) != null);

        // Switching the same activity to Wi-Fi makes the next tap start SearchingActivity, even
        // though the earlier dialog was never dismissed.
        setWifi(activity, true);
        activity.getBinding().tabToConnect.performClick();
        assertEquals(SearchingActivity.class.getName(), next(activity));
    }

    @Test
    public void exitDialogNoStaysYesLeaves() {
        DashBoardActivity activity = dashboard();
        // The first back press shows the exit dialog, and noBtn closes it while keeping the
        // activity. The second back press shows a dialog again, and there yesBtn closes it and
        // finishes the activity.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.noBtn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.yesBtn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }
}
