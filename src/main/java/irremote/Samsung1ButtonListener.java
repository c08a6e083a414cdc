/*
 * Builds and sends IR frames for the first remote layout. onClick maps the button kind to a
 * command byte, pattern turns that byte into alternating on/off durations, and the fragment
 * transmits them. Samsung2ButtonListener reuses both static helpers, so changes here reach both
 * layouts.
 */
package irremote;

import android.view.View;

import com.valtara.forvizio.smarttv.screenshare.views.fragments.IrSamsung1Fragment;

/**
 * IR buttons of the Samsung1 layout: 0 OK, 1 CH+, 2 CH-, 3 up, 4 down, 5 left, 6 right, 7 vol+,
 * 8 vol-. Each sends its Samsung IR code through the fragment.
 */
public final class Samsung1ButtonListener implements View.OnClickListener {
    // Samsung protocol timings in microseconds
    private static final int LEADER = 4500;
    private static final int BIT_MARK = 560;
    private static final int ZERO_SPACE = 560;
    private static final int ONE_SPACE = 1690;
    // custom code of Samsung TVs, sent twice
    private static final int CUSTOM_CODE = 0x07;

    public final IrSamsung1Fragment fragment;
    /**
     * Passed unchanged to transmitIr with every frame.
     */
    public final boolean hasIr;
    public final int kind;

    public Samsung1ButtonListener(IrSamsung1Fragment fragment, boolean hasIr, int kind) {
        this.fragment = fragment;
        this.hasIr = hasIr;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        fragment.transmitIr(hasIr, pattern(command(kind)));
    }

    /** Samsung TV command byte of each button kind. */
    static int command(int kind) {
        switch (kind) {
            case 0: return 0x68; // OK (enter)
            case 1: return 0x12; // channel up
            case 2: return 0x10; // channel down
            case 3: return 0x60; // up
            case 4: return 0x61; // down
            case 5: return 0x65; // left
            case 6: return 0x62; // right
            case 7: return 0x07; // volume up
            // Every kind other than 0 to 7, not only 8, sends volume down.
            default: return 0x0B; // volume down
        }
    }

    /**
     * On/off durations of one Samsung frame: leader, custom code twice, the command and its
     * inverse (each byte LSB first), then the stop mark.
     */
    static int[] pattern(int command) {
        // The fourth byte is the command's bitwise inverse kept to 8 bits; for example, 0x68 gives
        // 0x97.
        int[] bytes = {CUSTOM_CODE, CUSTOM_CODE, command, ~command & 0xFF};
        // Two leader entries, plus a mark and a space for each of the 32 bits, plus one closing
        // mark: 67 entries, all filled by the steps below.
        int[] pattern = new int[2 + 32 * 2 + 1];
        int i = 0;
        pattern[i++] = LEADER;
        pattern[i++] = LEADER;
        for (int b : bytes) {
            // Bit 0 goes first. For example, 0x07 gives three ONE_SPACE gaps, then five ZERO_SPACE
            // gaps.
            for (int bit = 0; bit < 8; bit++) {
                pattern[i++] = BIT_MARK;
                pattern[i++] = ((b >> bit) & 1) == 1 ? ONE_SPACE : ZERO_SPACE;
            }
        }
        // The closing mark ends the last space, so the odd-length array starts and ends with an on
        // period.
        pattern[i] = BIT_MARK;
        return pattern;
    }
}
