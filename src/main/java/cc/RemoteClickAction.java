/*
 * Handles the choose-remote screen's clicks through the ClickCallback interface, picking the
 * action by kind. The invoke argument is never read, so every action depends only on kind and on
 * the global connection state.
 */
package cc;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.views.activities.ChooseRemoteActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.IrRemoteNewActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.RemoteGuideActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.WifiRemoteActivity;

import callbacks.ClickCallback;

/**
 * Clicks of the choose-remote screen: 0 back, 2 Wi-Fi remote, 3 the ad block's button, 4 IR
 * remote, 5 remote guide.
 */
public final class RemoteClickAction implements ClickCallback {
    public final ChooseRemoteActivity activity;
    public final int kind;

    public RemoteClickAction(ChooseRemoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void invoke(Object arg) {
        // Kind 1 and every other unlisted value do nothing.
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 2:
                // The Wi-Fi remote needs a connected TV; otherwise search for one first.
                if (AppConstants.isConnected) {
                    activity.openActivity(WifiRemoteActivity.class);
                } else {
                    AppExtKt.searchOrNetworkDialog(activity);
                }
                break;
            case 3:
                // Same house ad as the dashboard's block.
                activity.openLink(activity.getString(R.string.more_apps_url));
                break;
            case 4:
                // The IR remote opens without any connection check, unlike case 2.
                activity.openActivity(IrRemoteNewActivity.class);
                break;
            case 5:
                activity.openActivity(RemoteGuideActivity.class);
                break;
        }
    }
}
