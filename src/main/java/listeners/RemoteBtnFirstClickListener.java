/*
 * Turns a button of the first remote page into one TV key and sends it through the hosting
 * activity. Each button gets its own instance with a fixed kind. When the button fires, invoke
 * ignores its argument, picks the key with a switch on kind, and passes it to
 * WifiRemoteActivity.sendRemoteKey.
 */
package listeners;

import com.valtara.forvizio.smarttv.screenshare.utils.general.SamsungRemoteKeys;
import com.valtara.forvizio.smarttv.screenshare.views.activities.WifiRemoteActivity;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.RemoteBtnFirstFragment;

import callbacks.ClickCallback;

/**
 * Buttons of the first remote page; each kind sends its key through the hosting Wi-Fi remote.
 */
public final class RemoteBtnFirstClickListener implements ClickCallback {
    /**
     * Read only at click time, to reach the hosting activity; requireActivity throws
     * IllegalStateException if the fragment is not attached then, and the cast assumes that
     * activity is a WifiRemoteActivity.
     */
    public final RemoteBtnFirstFragment fragment;
    public final int kind;

    public RemoteBtnFirstClickListener(RemoteBtnFirstFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void invoke(Object arg) {
        SamsungRemoteKeys key;
        // Kinds follow the order of the trailing view names; for example, a listener built with
        // kind 4 (llVolumePlus) sends KEY_VOLUP, and kind 11 (llChannelUp) sends KEY_CHUP.
        switch (kind) {
            case 0: // llChannelDown
                key = SamsungRemoteKeys.KEY_CHDOWN;
                break;
            case 1: // llHome
                key = SamsungRemoteKeys.KEY_HOME;
                break;
            case 2: // llInput
                key = SamsungRemoteKeys.KEY_SOURCE;
                break;
            case 3: // llMute
                key = SamsungRemoteKeys.KEY_MUTE;
                break;
            case 4: // llVolumePlus
                key = SamsungRemoteKeys.KEY_VOLUP;
                break;
            case 5: // llVolumeMinus
                key = SamsungRemoteKeys.KEY_VOLDOWN;
                break;
            case 6: // llExit
                key = SamsungRemoteKeys.KEY_EXIT;
                break;
            case 7: // llInfo
                key = SamsungRemoteKeys.KEY_INFO;
                break;
            case 8: // llSource
                key = SamsungRemoteKeys.KEY_SOURCE;
                break;
            case 9: // llMenu
                key = SamsungRemoteKeys.KEY_MENU;
                break;
            case 10: // llReturn
                key = SamsungRemoteKeys.KEY_RETURN;
                break;
            case 11: // llChannelUp
                key = SamsungRemoteKeys.KEY_CHUP;
                break;
            // Any kind outside 0 to 11 returns before reaching the activity, so nothing is sent.
            default:
                return;
        }
        ((WifiRemoteActivity) fragment.requireActivity()).sendRemoteKey(key);
    }
}
