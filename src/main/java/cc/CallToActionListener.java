/*
 * Opens the more-apps link from the dashboard's call-to-action when built with kind 1.
 */
package cc;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.views.activities.DashBoardActivity;

import callbacks.ClickCallback;

/**
 * Call-to-action of the dashboard's ad block (kind 1). No ad fills the block, so it acts as a
 * house ad for the developer's other apps.
 */
public final class CallToActionListener implements ClickCallback {
    public final DashBoardActivity activity;
    public final int kind;

    public CallToActionListener(DashBoardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void invoke(Object arg) {
        // Kind 1 is the only handled case, so other kinds do nothing. The URL comes from string
        // resources, not from an ad.
        switch (kind) {
            case 1:
                // The link is read at click time through the activity, so it follows the current
                // resources.
                activity.openLink(activity.getString(R.string.more_apps_url));
                break;
        }
    }
}
