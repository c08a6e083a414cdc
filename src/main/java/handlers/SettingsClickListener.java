/*
 * Routes each settings-row tap to one action, chosen by the kind fixed at construction. Two rows
 * open guide screens through the activity. Three open links: the privacy and more-apps links come
 * from string resources, and the rating link is built from the package name. One row builds a
 * plain-text share intent, and the last closes the screen.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.views.activities.RemoteGuideActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SettingsActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.ValtaRaGuideActivity;

/**
 * Settings rows: 0 remote guide, 1 screen-mirroring guide, 2 privacy policy, 3 rate us,
 * 4 share the app, 5 more apps, 6 back.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsClickListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind outside 0 to 6 matches no case, so the tap does nothing.
        switch (kind) {
            case 0:
                activity.openActivity(RemoteGuideActivity.class);
                break;
            case 1:
                activity.openActivity(ValtaRaGuideActivity.class);
                break;
            case 2:
                activity.openLink(activity.getString(R.string.privacy_policy_url));
                break;
            case 3:
                // The market link is built from the running package name, so it follows whatever
                // id the app is installed under.
                activity.openLink("market://details?id=" + activity.getPackageName());
                break;
            case 4:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The share text resource is joined straight onto the store link with no
                // separator, so any space or line break must be part of the resource text.
                share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text)
                        + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // A null chooser title leaves the system's default heading.
                activity.startActivity(Intent.createChooser(share, null));
                break;
            case 5:
                activity.openLink(activity.getString(R.string.more_apps_url));
                break;
            case 6:
                activity.finish();
                break;
        }
    }
}
