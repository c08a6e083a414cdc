/*
 * Checks that the Samsung tabs of IrRemoteNewActivity send IR frames through the framework's
 * consumer IR service. A binder stub registered with ShadowServiceManager records each carrier and
 * pattern in two parallel lists. Each test follows the same order: install the stub, build the
 * activity and find the wanted fragment, click a key, then decode the recorded pattern with
 * assertSamsungFrame. The lists are instance fields, and JUnit makes a fresh instance for each
 * test, so every test starts with both lists empty.
 */
package com.valtara.forvizio.smarttv.screenshare;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.IConsumerIrService;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.valtara.forvizio.smarttv.screenshare.views.activities.IrRemoteNewActivity;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.IrSamsung1Fragment;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.IrSamsung2Fragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;

/** Issue 7: the IR remote's Samsung layouts send Samsung IR frames through ConsumerIrManager. */
@RunWith(RobolectricTestRunner.class)
public class IrRemoteTest {
    /**
     * Entry i here and entry i of patterns come from the same transmit call, kept in the order the
     * calls were made.
     */
    private final List<Integer> carriers = new ArrayList<>();
    private final List<int[]> patterns = new ArrayList<>();

    // The IR service behind the framework's ConsumerIrManager; it keeps what it is asked to send.
    private void installIrService(boolean hasEmitter) {
        // Every test calls this before building the activity. The PackageManager feature flag is
        // set to the same value as hasIrEmitter, so both ways of checking for an emitter give one
        // answer.
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class,
                new IConsumerIrService.Stub() {
                    @Override public boolean hasIrEmitter() { return hasEmitter; }
                    @Override public void transmit(String pkg, int carrier, int[] pattern) {
                        carriers.add(carrier);
                        patterns.add(pattern);
                    }
                    @Override public int[] getCarrierFrequencies() { return new int[] {30000, 60000}; }
                });
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CONSUMER_IR, hasEmitter);
    }

    /**
     * Builds and sets up a new activity on every call, then runs pending main-looper work so
     * fragment transactions are committed. Returns the first attached fragment of the requested
     * type, and fails the test if there is none.
     */
    private static <T extends Fragment> T tab(Class<T> type) {
        IrRemoteNewActivity activity = Robolectric.buildActivity(IrRemoteNewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    // Leader 4500/4500 µs, 32 bits of 560 µs mark + long (1) or short (0) space, LSB first, stop mark.
    private static void assertSamsungFrame(int[] pattern, int command) {
        // 67 entries: 2 leader values, then 32 bits times 2 (mark and space) = 64, then 1 stop
        // mark at index 66.
        assertEquals(67, pattern.length);
        assertEquals(4500, pattern[0]);
        assertEquals(4500, pattern[1]);
        int[] bytes = new int[4];
        for (int bit = 0; bit < 32; bit++) {
            assertEquals(560, pattern[2 + 2 * bit]);
            // The space for bit n sits at index 3 + 2n. A space over 1000 µs counts as 1 and is
            // set at bit n % 8 of byte n / 8, so bit 9 sets bit 1 of bytes[1].
            if (pattern[3 + 2 * bit] > 1000) bytes[bit / 8] |= 1 << (bit % 8);
        }
        assertEquals(560, pattern[66]);
        // The first two bytes must both be 0x07, and the last must be the command's complement, so
        // 0x68 needs 0x97 there.
        assertArrayEquals(new int[] {0x07, 0x07, command, command ^ 0xFF}, bytes);
    }

    @Test
    public void samsung1OkSendsItsFrameAndAsksOnce() {
        installIrService(true);
        IrSamsung1Fragment fragment = tab(IrSamsung1Fragment.class);
        fragment.getBinding().okBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one transmit so far, at carrier 38400.
        assertEquals(List.of(38400), carriers);
        assertSamsungFrame(patterns.get(0), 0x68);
        // after the key, the "did it work?" question
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        asked.dismiss();
        fragment.getBinding().plusBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSamsungFrame(patterns.get(1), 0x07);
        // The second key must not open a new dialog: the latest dialog is still the one dismissed
        // after the first key.
        assertEquals(asked, ShadowDialog.getLatestDialog());
    }

    @Test
    public void samsung2OkSendsItsFrame() {
        installIrService(true);
        tab(IrSamsung2Fragment.class).getBinding().okBtn.performClick();
        // Checked straight after the click, without running the looper, and the carrier here is
        // 38095 rather than the first layout's 38400.
        assertEquals(List.of(38095), carriers);
        assertSamsungFrame(patterns.get(0), 0x68);
    }

    @Test
    public void noEmitterShowsNotSupported() {
        // With the flag off and hasIrEmitter returning false, the key shows a dialog; the test
        // only checks that it holds btnWifi.
        installIrService(false);
        tab(IrSamsung1Fragment.class).getBinding().okBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btnWifi));
    }
}
