/*
 * Tests WifiRemoteActivity against a local TV server that records the names of the keys it
 * receives. connectTv finds the server through DiscoveryManager, connects it and fills
 * AppConstants.connectedDevice, isConnected and deviceId, the static state the remote reads.
 * tearDown clears that state and stops the server. Before each test the active network is given
 * Wi-Fi capabilities, so a test wanting no Wi-Fi must call setWifi(false) before it opens the
 * screen. The other tests cover a remote that is not connected, a missing network, and the tick
 * sound and vibration.
 */
package com.valtara.forvizio.smarttv.screenshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.general.ApplicationClass;
import com.valtara.forvizio.smarttv.screenshare.utils.general.OnSingleClickListener;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.WifiRemoteActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import okhttp3.WebSocket;

import standin.tv.StandInTv;

/** Issue 7: the Samsung Wi-Fi remote sends its keys to the TV over the secure remote socket. */
@RunWith(RobolectricTestRunner.class)
public class WifiRemoteTest {
    /**
     * Set only by connectTv, so it stays null in the other tests, and tearDown checks for that.
     */
    private StandInTv tv;

    @Before
    public void wifiOn() {
        setWifi(true);
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so discovery in later tests does not look for a server that has been stopped.
        System.clearProperty("connectsdk.discovery.hosts");
        if (tv != null) tv.stop();
        AppConstants.connectedDevice = null;
        AppConstants.isConnected = false;
        AppConstants.deviceId = null;
    }

    /**
     * The capabilities carry exactly one transport: with on=false only TRANSPORT_CELLULAR, so a
     * check for Wi-Fi on the active network sees none.
     */
    private static void setWifi(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(on ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    // Runs the main looper in 50 ms steps while other threads answer, under 15 s in all.
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 300 rounds: each advances the looper clock by 50 ms (15 s of looper time in all)
        // and sleeps 20 ms of real time so the socket and discovery threads can run. The final
        // assert fails the test if the condition never held.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static void click(View view) {
        // The field is static; zeroing it stops the single-click guard from dropping a click that
        // comes right after the last one.
        OnSingleClickListener.lastClickTime = 0;
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WifiRemoteActivity openRemote() {
        WifiRemoteActivity activity = Robolectric.buildActivity(WifiRemoteActivity.class).setup().get();
        // Runs what the screen posted while opening, such as the network dialog, before the test
        // looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    // Finds the stand-in TV through discovery and connects to it, as the search screen does.
    private void connectTv() throws Exception {
        tv = new StandInTv("Living Room TV", "UE55TU7000");
        tv.start();
        System.setProperty("connectsdk.discovery.hosts", tv.address());
        // A one-slot array lets the anonymous listener hand the device back, since the local
        // variable itself must be effectively final.
        ConnectableDevice[] found = new ConnectableDevice[1];
        DiscoveryManager manager = DiscoveryManager.getInstance();
        manager.addListener(new DiscoveryManagerListener() {
            @Override public void onDeviceAdded(DiscoveryManager m, ConnectableDevice d) { found[0] = d; }
            @Override public void onDeviceUpdated(DiscoveryManager m, ConnectableDevice d) {}
            @Override public void onDeviceRemoved(DiscoveryManager m, ConnectableDevice d) {}
            @Override public void onDiscoveryFailed(DiscoveryManager m, ServiceCommandError e) {}
        });
        manager.start();
        // Only the server's address is on the hosts list, so the first device added is taken to be
        // that server.
        waitUntil(() -> found[0] != null);
        manager.stop();
        found[0].connect();
        AppConstants.connectedDevice = found[0];
        AppConstants.isConnected = true;
        // The server's token becomes deviceId, the value the remote presents when it opens its
        // socket to the TV.
        AppConstants.deviceId = tv.token();
    }

    @Test
    public void padAndPageKeysReachTheTv() throws Exception {
        connectTv();
        ActivityController<WifiRemoteActivity> controller = Robolectric.buildActivity(WifiRemoteActivity.class).setup();
        WifiRemoteActivity activity = controller.get();

        click(activity.getBinding().llTop);
        click(activity.findViewById(R.id.llVolumePlus)); // first button page
        waitUntil(() -> tv.keys().size() >= 2);
        // The keys must arrive in the order of the clicks, so a send that is reordered or lost
        // fails here.
        assertEquals(Arrays.asList("KEY_UP", "KEY_VOLUP"), tv.keys());

        // leaving and coming back closes the old socket; keys go over the new one
        WebSocket first = activity.webSocket;
        // Pausing closes the first socket and resuming opens a new one. OkHttp's send returns
        // false on a closed socket, which the next line checks.
        controller.pause().resume();
        assertFalse(first.send("{}"));
        click(activity.getBinding().llTop);
        // A third key must arrive over the new socket.
        waitUntil(() -> tv.keys().size() >= 3);
    }

    @Test
    public void notConnectedOpensTheSearch() {
        WifiRemoteActivity activity = openRemote();
        // With isConnected false, a key press opens SearchingActivity instead of sending anything.
        click(activity.getBinding().llOk);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noWifiShowsTheNetworkDialog() {
        // Switched off before the screen opens, so both the screen's own check and the click's
        // check see only cellular.
        setWifi(false);
        WifiRemoteActivity activity = openRemote();
        // Closing the dialog that opening showed makes the next getLatestDialog return the one the
        // click shows.
        ShadowDialog.getLatestDialog().dismiss(); // the one opening the screen showed
        click(activity.getBinding().llPower);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btnConnect));
    }

    @Test
    public void soundAndVibrationOnTickAndVibrate() {
        // Robolectric's MediaPlayer fails on a data source it has no media info for, so an empty
        // MediaInfo is supplied for every source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Written before the screen opens, under the same "PREF_NAME" keys the settings screen
        // uses.
        RuntimeEnvironment.getApplication().getSharedPreferences("PREF_NAME", 0).edit()
                .putBoolean("sound", true).putBoolean("Vibration", true).commit();
        WifiRemoteActivity activity = openRemote();
        click(activity.getBinding().llOk);
        ApplicationClass app = (ApplicationClass) activity.getApplication();
        // The player is kept on ApplicationClass, so its state is read there rather than from the
        // activity.
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(app.mediaPlayer).getState());
        assertTrue(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }
}
