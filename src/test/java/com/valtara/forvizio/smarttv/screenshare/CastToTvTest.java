package com.valtara.forvizio.smarttv.screenshare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.general.ApplicationClass;
import com.valtara.forvizio.smarttv.screenshare.model.FileModel;
import com.valtara.forvizio.smarttv.screenshare.utils.general.OnSingleClickListener;
import com.valtara.forvizio.smarttv.screenshare.utils.general.WebHost;
import com.valtara.forvizio.smarttv.screenshare.views.activities.CastAudiosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.CastPhotosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.CastVideosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import standin.tv.StandInTv;

/** Issue 9: cast photos, videos and audio to the stand-in TV through the app's own HTTP server. */
@RunWith(RobolectricTestRunner.class)
public class CastToTvTest {
    /**
     * Holds the files each test casts; JUnit deletes the folder after every test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private StandInTv tv;
    private WebHost host;
    /**
     * The last screen opened by open(), kept so tearDown can take it through pause, stop and
     * destroy.
     */
    private ActivityController<? extends Activity> screen;

    @Before
    public void setUp() throws Exception {
        tv = new StandInTv("Living Room TV", "UE55TU7000");
        // Started before discovery below, which has to find it at tv.address().
        tv.start();
        // Wi-Fi is the active network and the device's Wi-Fi address is 127.0.0.1
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The newInstance call above takes no type name, so the field is set by reflection to make
        // the network report WIFI by name as well.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(wifi);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The capabilities are tied to the active network, so checks through NetworkCapabilities,
        // not only through NetworkInfo, see Wi-Fi.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(info);
        // a WebHost left by an earlier test's application would read that application's Wi-Fi
        WebHost.instance = null;
        app.webHost = null;
        app.setWifiConnected(false);
        host = app.getWebHost();
        // Shows the shadows were in place before the host was built: its server took the shadowed
        // Wi-Fi address.
        assertEquals("127.0.0.1", host.localServer.hostAddress);

        // the TV, found through discovery and connected
        System.setProperty("connectsdk.discovery.hosts", tv.address());
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals; onDeviceAdded fills slot 0.
        ConnectableDevice[] found = new ConnectableDevice[1];
        DiscoveryManager.getInstance().addListener(new DiscoveryManagerListener() {
            public void onDeviceAdded(DiscoveryManager m, ConnectableDevice d) { found[0] = d; }
            public void onDeviceUpdated(DiscoveryManager m, ConnectableDevice d) {}
            public void onDeviceRemoved(DiscoveryManager m, ConnectableDevice d) {}
            public void onDiscoveryFailed(DiscoveryManager m, ServiceCommandError e) {}
        });
        DiscoveryManager.getInstance().start();
        assertTrue(waitUntil(() -> found[0] != null));
        found[0].connect();
        // The screens read the device, the connected flag and the id from these statics; tearDown
        // resets all three.
        AppConstants.connectedDevice = found[0];
        AppConstants.isConnected = true;
        AppConstants.deviceId = tv.token();
    }

    @After
    public void tearDown() throws Exception {
        // The screen is destroyed first, while the server, discovery and TV it may still call are
        // up; the TV is stopped last.
        if (screen != null) screen.pause().stop().destroy();
        DiscoveryManager.getInstance().stop();
        System.clearProperty("connectsdk.discovery.hosts");
        if (host != null && host.localServer != null) host.localServer.stop();
        if (host != null) host.localServer = null;
        WebHost.instance = null;
        AppConstants.connectedDevice = null;
        AppConstants.isConnected = false;
        AppConstants.deviceId = null;
        // Shared by all tests, so it is emptied, or the next test's positions would point at this
        // test's files.
        AppConstants.items.clear();
        if (tv != null) tv.stop();
    }

    /**
     * Polls done up to 100 times. Each round advances the paused main looper by 50 ms so posted
     * work runs, then sleeps 20 ms of real time for background threads. After about 2 s of sleep
     * and 5 s of looper time it returns false, so the caller's assertTrue fails instead of
     * hanging.
     */
    private static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    // a file with its own bytes, listed in AppConstants.items as the list screens do
    private byte[] item(String name) throws Exception {
        File file = tmp.newFile(name);
        // The content includes the name, so each file differs and tv.mediaBytes() shows which one
        // was cast.
        byte[] bytes = ("bytes of " + name).getBytes();
        Files.write(file.toPath(), bytes);
        FileModel model = new FileModel(0, file.getPath());
        model.name = name;
        model.file = file;
        model.pathThumbnail = file.getPath();
        // Appended, so the n-th call's file sits at position n-1, the pos later given to open.
        AppConstants.items.add(model);
        return bytes;
    }

    private <T extends Activity> T open(Class<T> type, int pos) {
        // setup() takes the activity through create, start and resume, so the first cast has
        // already reached the TV when open returns.
        ActivityController<T> c = Robolectric.buildActivity(type, new Intent().putExtra("pos", pos)).setup();
        screen = c;
        return c.get();
    }

    // a safe-click view accepts one tap per 200 ms of real time
    private static void tap(View view) {
        // Zeroing the shared last-click time lets taps in quick succession each count.
        OnSingleClickListener.lastClickTime = 0;
        view.performClick();
    }

    @Test
    public void photo_castsThatFile_nextAndPreviousStopAtEnds() throws Exception {
        byte[] a = item("a.jpg"), b = item("b.png"), c = item("c.jpg");
        CastPhotosOnTvActivity photos = open(CastPhotosOnTvActivity.class, 1);
        // Position 1 is b.png, so b's bytes are the first cast.
        assertArrayEquals(b, tv.mediaBytes());
        assertTrue(tv.mediaType().startsWith("image/"));
        assertEquals(200, tv.mediaStatus());

        tap(photos.getBinding().icNext);
        assertArrayEquals(c, tv.mediaBytes());
        // A second next at the last photo keeps the position at 2.
        tap(photos.getBinding().icNext);
        assertEquals(2, (int) photos.currentPosition);
        tap(photos.getBinding().icPrevious);
        tap(photos.getBinding().icPrevious);
        assertArrayEquals(a, tv.mediaBytes());
        // Two previous steps from 2 reached 0 (a.jpg); this third one stays at 0.
        tap(photos.getBinding().icPrevious);
        assertEquals(0, (int) photos.currentPosition);

        // the slideshow steps to the last photo, then stops
        tap(photos.getBinding().icPlay);
        assertTrue(photos.isAutoPlaying);
        // Ten seconds of looper time are enough for the slideshow to advance from position 0 to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, (int) photos.currentPosition);
        assertArrayEquals(c, tv.mediaBytes());
        assertFalse(photos.isAutoPlaying);

        // close sends KEY_EXIT over the remote channel
        tap(photos.getBinding().llClose);
        // The key travels through the remote channel off the main thread, so the test polls for
        // it.
        assertTrue(waitUntil(() -> tv.keys().contains("KEY_EXIT")));
        assertTrue(photos.isFinishing());
    }

    @Test
    public void video_playsAsMp4_volumeMuteAndClose() throws Exception {
        byte[] v = item("clip.mp4");
        CastVideosOnTvActivity video = open(CastVideosOnTvActivity.class, 0);
        assertArrayEquals(v, tv.mediaBytes());
        assertEquals("video/mp4", tv.mediaType());
        // For video, the served content type and the type given to the TV are both video/mp4.
        assertEquals("video/mp4", tv.mediaMimeType());

        int volume = tv.volume();
        tap(video.getBinding().llVolumePlus);
        assertEquals(volume + 1, tv.volume());
        tap(video.getBinding().llVolumeMinus);
        tap(video.getBinding().llVolumeMinus);
        // One step up then two down leaves the volume one below the start; for example, 10 goes to
        // 11, then 10, then 9.
        assertEquals(volume - 1, tv.volume());
        boolean muted = tv.muted();
        tap(video.getBinding().llMute);
        // Each mute tap flips the state, so the second tap restores it.
        assertNotEquals(muted, tv.muted());
        tap(video.getBinding().llMute);
        assertEquals(muted, tv.muted());

        tap(video.getBinding().llClose);
        assertTrue(waitUntil(() -> tv.keys().contains("KEY_EXIT")));
        assertTrue(video.isFinishing());
    }

    @Test
    public void audio_playsAsMpeg_connectionButton() throws Exception {
        byte[] s = item("song.mp3");
        CastAudiosOnTvActivity audio = open(CastAudiosOnTvActivity.class, 0);
        assertArrayEquals(s, tv.mediaBytes());
        assertEquals("audio/mpeg", tv.mediaType());
        // Unlike video, the two differ: the server sends audio/mpeg while the TV is given
        // audio/mp3.
        assertEquals("audio/mp3", tv.mediaMimeType());

        // the connection button disconnects; once disconnected it opens the search screen
        audio.getBinding().icConnection.performClick();
        assertFalse(AppConstants.isConnected);
        assertNull(AppConstants.connectedDevice);
        audio.getBinding().icConnection.performClick();
        // The second click, with no device connected, starts SearchingActivity; Robolectric
        // records the intent instead of launching it.
        assertEquals(SearchingActivity.class.getName(),
                shadowOf(audio).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void server_unknownId404_rangeGives206() throws Exception {
        File file = tmp.newFile("r.mp4");
        Files.write(file.toPath(), "0123456789".getBytes());
        String url = host.publishFile(file.getPath());
        HttpURLConnection part = (HttpURLConnection) new URL(url).openConnection();
        // Bytes 2 to 5 inclusive of 0123456789 are 2345, returned with 206 Partial Content.
        part.setRequestProperty("Range", "bytes=2-5");
        assertEquals(206, part.getResponseCode());
        assertEquals("video/mp4", part.getContentType());
        try (InputStream in = part.getInputStream()) {
            assertEquals("2345", new String(in.readAllBytes()));
        }
        // Keeps the URL up to its last slash and puts 0 as the id, which the test assumes
        // publishFile did not hand out.
        String unknown = url.substring(0, url.lastIndexOf('/') + 1) + "0";
        assertEquals(404, ((HttpURLConnection) new URL(unknown).openConnection()).getResponseCode());
    }
}
