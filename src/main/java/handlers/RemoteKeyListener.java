/*
 * Maps one pad control, chosen by kind at creation, to a remote key sent through the screen's
 * sendRemoteKey. Kind 1 only turns the button pager to its second page and sends nothing. Only
 * kind 3 reads the argument; the other kinds ignore it.
 */
package handlers;

import com.valtara.forvizio.smarttv.screenshare.utils.general.SamsungRemoteKeys;
import com.valtara.forvizio.smarttv.screenshare.views.activities.WifiRemoteActivity;

import callbacks.ClickCallback;

/**
 * Keys of the Wi-Fi remote's pad: 0 back, 1 keypad, 2 power, 3 the touch pad's gesture key,
 * 4 right, 5 left, 6 up, 7 down, 8 OK.
 */
public final class RemoteKeyListener implements ClickCallback {
    public final WifiRemoteActivity activity;
    public final int kind;

    public RemoteKeyListener(WifiRemoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void invoke(Object arg) {
        // Kinds outside 0 to 8 match no case, so the control sends nothing.
        switch (kind) {
            case 0:
                activity.sendRemoteKey(SamsungRemoteKeys.KEY_RETURN);
                break;
            case 1:
                // the number page of the button pager
                activity.getBinding().remoteViewpager.setCurrentItem(1);
                break;
            case 2:
                activity.sendRemoteKey(SamsungRemoteKeys.KEY_POWER);
                break;
            case 3:
                // TouchPadListener hands over the key of the gesture
                activity.sendRemoteKey((SamsungRemoteKeys) arg);
                break;
            case 4:
                activity.sendRemoteKey(SamsungRemoteKeys.KEY_RIGHT);
                break;
            case 5:
                activity.sendRemoteKey(SamsungRemoteKeys.KEY_LEFT);
                break;
            case 6:
                activity.sendRemoteKey(SamsungRemoteKeys.KEY_UP);
                break;
            case 7:
                activity.sendRemoteKey(SamsungRemoteKeys.KEY_DOWN);
                break;
            case 8:
                activity.sendRemoteKey(SamsungRemoteKeys.KEY_ENTER);
                break;
        }
    }
}
