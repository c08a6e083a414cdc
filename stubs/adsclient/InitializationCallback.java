// Stand-in for the Google Mobile Ads client's init callback (not served): passes the completion to the settings manager.
package adsclient;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class InitializationCallback implements OnInitializationCompleteListener {
    private final AdsSettingManager manager;

    public InitializationCallback(AdsSettingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        manager.onInitialized(status);
    }
}
