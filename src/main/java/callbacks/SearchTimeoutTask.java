/*
 * Runs when the search screen's time limit ends. It stops device discovery, hides the progress
 * view, and shows a hint only when no device was found.
 */
package callbacks;

import com.connectsdk.discovery.DiscoveryManager;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity;

/**
 * Kind 0: the search screen's 20 s limit. Stops discovery, hides the progress animation and tells
 * the user when no TV was found.
 */
public final class SearchTimeoutTask implements Runnable {
    public final SearchingActivity activity;
    public final int kind;

    public SearchTimeoutTask(SearchingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Discovery stops even if the user has already picked a device, because this task does not
        // check the connection state.
        DiscoveryManager.getInstance().stop();
        AppExtKt.hide(activity.getBinding().progress);
        // Devices found before the limit stay listed and suppress the toast. Only an empty list
        // shows it.
        if (activity.getDevices().isEmpty()) {
            AppExtKt.showToast(activity, "No TV found. Make sure the TV is on and on the same Wi-Fi network.");
        }
    }
}
