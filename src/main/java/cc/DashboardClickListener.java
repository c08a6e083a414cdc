/*
 * Routes a dashboard tile click by kind to opening a screen, toggling the TV connection, or
 * showing an interstitial first. The photo, video and audio tiles first pass through
 * hasMediaPermissions, which asks the system for missing permissions and passes kind as the
 * request code. Ads go through showAdThen, whose continuation clears the activity's ad field
 * before it opens the next screen.
 */
package cc;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.views.activities.AudioActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.ChooseRemoteActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.DashBoardActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.PhotosActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SettingsActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.ValtaRaGuideActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.VideoActivity;

/**
 * Dashboard tiles: 0 screen-mirroring guide, 1 remote chooser, 2 connect/disconnect, 3 photos,
 * 4 settings, 5 videos, 6 audios.
 */
public final class DashboardClickListener implements View.OnClickListener {
    public final DashBoardActivity activity;
    public final int kind;

    public DashboardClickListener(DashBoardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind outside 0 to 6 does nothing.
        switch (kind) {
            case 0:
                activity.openActivity(ValtaRaGuideActivity.class);
                break;
            case 1:
                // an interstitial is shown once: it is dropped when the screen opens
                AppExtKt.showAdThen(activity.interstitialRemoteAd, activity, () -> {
                    activity.interstitialRemoteAd = null;
                    activity.openActivity(ChooseRemoteActivity.class);
                });
                break;
            case 2:
                // Tests connectedDevice. disconnectTv clears it together with isConnected, so
                // after this branch the next click takes the search path.
                if (AppConstants.connectedDevice != null) {
                    AppExtKt.disconnectTv();
                    // Called so that the dashboard reflects the cleared connection at once.
                    activity.updateDeviceStatus();
                } else {
                    AppExtKt.searchOrNetworkDialog(activity);
                }
                break;
            case 3:
                if (hasMediaPermissions()) {
                    activity.openActivity(PhotosActivity.class);
                }
                break;
            case 4:
                activity.openActivity(SettingsActivity.class);
                break;
            case 5:
                if (hasMediaPermissions()) {
                    // The ad is shown only after the permission check passes; when the check
                    // fails, neither the ad nor the screen appears.
                    AppExtKt.showAdThen(activity.interstitialVideoAd, activity, () -> {
                        activity.interstitialVideoAd = null;
                        activity.openActivity(VideoActivity.class);
                    });
                }
                break;
            case 6:
                if (hasMediaPermissions()) {
                    activity.openActivity(AudioActivity.class);
                }
                break;
        }
    }

    // true when every media permission is granted; otherwise asks for the missing ones
    private boolean hasMediaPermissions() {
        // From API 33 (TIRAMISU) the activity's mediaPermissions list applies; below that,
        // storagePermissions applies.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? activity.mediaPermissions : activity.storagePermissions;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Returns at the first missing permission but requests the whole list. Android
                // hands kind back as the request code in the activity's
                // onRequestPermissionsResult, so the result can be matched to the tile that asked.
                ActivityCompat.requestPermissions(activity, permissions, kind);
                return false;
            }
        }
        // An empty permission list also reaches this line and counts as granted.
        return true;
    }
}
