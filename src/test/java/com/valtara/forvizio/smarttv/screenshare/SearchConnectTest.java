/*
 * Runs the device search against a StandInTv started in the test, reached by setting the system
 * property connectsdk.discovery.hosts to its address. The first test connects from the list,
 * disconnects from the dashboard, and checks that a closed search screen gets no later results.
 * The second test points the property at an address where nothing answers and checks the screen
 * after 20 s of looper time. Discovery answers arrive on other threads, so waitUntil alternates
 * looper runs with real sleeps.
 */
package com.valtara.forvizio.smarttv.screenshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.utils.general.OnSingleClickListener;
import com.valtara.forvizio.smarttv.screenshare.views.activities.DashBoardActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity;
import com.valtara.forvizio.smarttv.screenshare.views.adpater.RvDeviceCastViewHolder;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.tv.StandInTv;

/** Issue 6: find the stand-in TV, connect to it, disconnect; and the search timeout. */
@RunWith(RobolectricTestRunner.class)
public class SearchConnectTest {
    /**
     * A JVM-wide system property, shared by every test in the process, so tearDown clears it.
     */
    private static final String HOSTS = "connectsdk.discovery.hosts";
    /**
     * Stays null in the timeout test, hence the null check in tearDown.
     */
    private StandInTv tv;

    @Before
    public void setUp() {
        OnSingleClickListener.lastClickTime = 0;
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(HOSTS);
        if (tv != null) tv.stop();
        AppConstants.connectedDevice = null;
        AppConstants.isConnected = false;
        AppConstants.deviceId = null;
    }

    // Runs the main looper in 50 ms steps (discovery answers from another thread), under 20 s in all.
    private static boolean waitUntil(BooleanSupplier done) throws InterruptedException {
        // 150 rounds, each running 50 ms of looper time and then sleeping 20 ms: up to 7.5 s of
        // looper time and 3 s of sleep. Returns true at the first round where the condition holds.
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    private static RvDeviceCastViewHolder row(SearchingActivity activity, int position) {
        RecyclerView list = activity.getBinding().recyclerView;
        // The 1080×1920 layout makes the row bound before the lookup; the cast throws
        // ClassCastException if the holder is of another type.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (RvDeviceCastViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void connectThenDisconnect() throws Exception {
        tv = new StandInTv("Living Room TV", "UE55TU7000");
        tv.start();
        System.setProperty(HOSTS, tv.address());
        ActivityController<SearchingActivity> search = Robolectric.buildActivity(SearchingActivity.class).setup();
        SearchingActivity activity = search.get();

        // the search lists the TV by name
        assertTrue(waitUntil(() -> activity.getDevices().size() == 1));
        RvDeviceCastViewHolder holder = row(activity, 0);
        assertEquals("Living Room TV", holder.deviceName.getText().toString());
        assertEquals(View.VISIBLE, activity.getBinding().recyclerView.getVisibility());

        // tapping connect: connected, the screen closes, the TV's token is kept
        holder.connectButton.performClick();
        // Runs work posted by the click before the connection state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppConstants.isConnected);
        assertEquals("Living Room TV", AppConstants.connectedDevice.getFriendlyName());
        assertFalse(activity.getFirstDialog().isShowing());
        assertTrue(activity.isFinishing());
        // The screen is destroyed before the token wait, so the token must still reach
        // AppConstants.deviceId after the screen is gone.
        search.pause().stop().destroy();
        // The check is tv.token().equals(...), so a still-null deviceId just keeps the loop
        // waiting.
        assertTrue(waitUntil(() -> tv.token().equals(AppConstants.deviceId)));

        // the dashboard shows the TV; its tile 2 disconnects
        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class).setup().get();
        assertEquals("Living Room TV", dashboard.getBinding().tvName.getText().toString());
        assertEquals("Tab to Disconnect", dashboard.getBinding().tvConnected.getText().toString());
        dashboard.getBinding().tabToConnect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the tile click and a looper run, the device and the flag are cleared and the name
        // label is reset.
        assertNull(AppConstants.connectedDevice);
        assertFalse(AppConstants.isConnected);
        assertEquals("No Device Connected", dashboard.getBinding().tvName.getText().toString());

        // a later search is not heard by the closed screen
        SearchingActivity again = Robolectric.buildActivity(SearchingActivity.class).setup().get();
        assertTrue(waitUntil(() -> again.getDevices().size() == 1));
        // The new screen finds its own one device while the destroyed screen still lists exactly
        // one, not two.
        assertEquals(1, activity.getDevices().size());
    }

    @Test
    public void noTvAnswering_timeoutShowsEmptyResult() {
        // Port 1 on the loopback address, where no device answers.
        System.setProperty(HOSTS, "127.0.0.1:1");
        SearchingActivity activity = Robolectric.buildActivity(SearchingActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.getBinding().progress.getVisibility());

        // 20 s of looper time runs the search to its end. The list is then INVISIBLE rather than
        // GONE, the progress is GONE, and a toast beginning "No TV found" is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));

        assertTrue(activity.getDevices().isEmpty());
        assertEquals(View.INVISIBLE, activity.getBinding().recyclerView.getVisibility());
        assertEquals(View.GONE, activity.getBinding().progress.getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No TV found"));
    }
}
