/*
 * Turns a button of the third remote page, the playback and extra keys, into one TV key and sends
 * it through the hosting activity. A fixed kind per instance picks the key in invoke, whose
 * argument is ignored, and the key goes to WifiRemoteActivity.sendRemoteKey.
 */
package listeners;

import com.valtara.forvizio.smarttv.screenshare.utils.general.SamsungRemoteKeys;
import com.valtara.forvizio.smarttv.screenshare.views.activities.WifiRemoteActivity;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.RemoteBtnThirdFragment;

import callbacks.ClickCallback;

/**
 * Buttons of the third remote page; each kind sends its key through the hosting Wi-Fi remote.
 */
public final class RemoteBtnThirdClickListener implements ClickCallback {
    /**
     * Used only at click time to reach the activity; requireActivity throws IllegalStateException
     * if the fragment is detached by then.
     */
    public final RemoteBtnThirdFragment fragment;
    public final int kind;

    public RemoteBtnThirdClickListener(RemoteBtnThirdFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void invoke(Object arg) {
        SamsungRemoteKeys key;
        // For example, kind 7 (llBack) sends KEY_PRECH, the previous-channel key, while kind 6
        // (llReturn) sends KEY_RETURN and kind 9 (llPrevious) sends KEY_REWIND.
        switch (kind) {
            case 0: // llPause
                key = SamsungRemoteKeys.KEY_PAUSE;
                break;
            case 1: // llForward
                key = SamsungRemoteKeys.KEY_FF;
                break;
            case 2: // llHDMI
                key = SamsungRemoteKeys.KEY_HDMI;
                break;
            case 3: // llSearch
                key = SamsungRemoteKeys.KEY_SEARCH;
                break;
            case 4: // llGuide
                key = SamsungRemoteKeys.KEY_GUIDE;
                break;
            case 5: // llPSize
                key = SamsungRemoteKeys.KEY_PICTURE_SIZE;
                break;
            case 6: // llReturn
                key = SamsungRemoteKeys.KEY_RETURN;
                break;
            case 7: // llBack (previous channel)
                key = SamsungRemoteKeys.KEY_PRECH;
                break;
            case 8: // llExit
                key = SamsungRemoteKeys.KEY_EXIT;
                break;
            case 9: // llPrevious
                key = SamsungRemoteKeys.KEY_REWIND;
                break;
            case 10: // llPlay
                key = SamsungRemoteKeys.KEY_PLAY;
                break;
            // Kinds outside 0 to 10 return early and send no key.
            default:
                return;
        }
        ((WifiRemoteActivity) fragment.requireActivity()).sendRemoteKey(key);
    }
}
