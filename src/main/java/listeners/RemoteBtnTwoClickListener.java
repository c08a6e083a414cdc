/*
 * Turns a button of the number page into one TV key and sends it through the hosting activity.
 * Kinds 0 to 2 are zero, picture-in-picture and teletext, then the digits one to nine follow at
 * kinds 3 to 11. The key is chosen in invoke, which ignores its argument, and passed to
 * WifiRemoteActivity.sendRemoteKey.
 */
package listeners;

import com.valtara.forvizio.smarttv.screenshare.utils.general.SamsungRemoteKeys;
import com.valtara.forvizio.smarttv.screenshare.views.activities.WifiRemoteActivity;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.RemoteBtntwoFragment;

import callbacks.ClickCallback;

/**
 * Buttons of the number page; each kind sends its key through the hosting Wi-Fi remote.
 */
public final class RemoteBtnTwoClickListener implements ClickCallback {
    /**
     * Read only when a button fires, to reach the activity through requireActivity, which throws
     * IllegalStateException if detached.
     */
    public final RemoteBtntwoFragment fragment;
    public final int kind;

    public RemoteBtnTwoClickListener(RemoteBtntwoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void invoke(Object arg) {
        SamsungRemoteKeys key;
        // Digit d from 1 to 9 sits at kind d + 2; for example, kind 7 sends KEY_5, while KEY_0 is
        // kind 0.
        switch (kind) {
            case 0: // llZero
                key = SamsungRemoteKeys.KEY_0;
                break;
            case 1: // llPip
                key = SamsungRemoteKeys.KEY_PIP_ONOFF;
                break;
            case 2: // llTtx
                key = SamsungRemoteKeys.KEY_TTX_MIX;
                break;
            case 3: // llOne
                key = SamsungRemoteKeys.KEY_1;
                break;
            case 4: // llTwo
                key = SamsungRemoteKeys.KEY_2;
                break;
            case 5: // llThree
                key = SamsungRemoteKeys.KEY_3;
                break;
            case 6: // llFour
                key = SamsungRemoteKeys.KEY_4;
                break;
            case 7: // llFive
                key = SamsungRemoteKeys.KEY_5;
                break;
            case 8: // llSix
                key = SamsungRemoteKeys.KEY_6;
                break;
            case 9: // llSeven
                key = SamsungRemoteKeys.KEY_7;
                break;
            case 10: // llEight
                key = SamsungRemoteKeys.KEY_8;
                break;
            case 11: // llNine
                key = SamsungRemoteKeys.KEY_9;
                break;
            // Kinds outside 0 to 11 send nothing.
            default:
                return;
        }
        ((WifiRemoteActivity) fragment.requireActivity()).sendRemoteKey(key);
    }
}
