/*
 * Receives the end of the ads SDK initialisation and ignores the status.
 */
package callbacks;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener for the ads SDK init started by SplashActivity.initAds; the splash needs nothing from it.
 */
public class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * Nothing waits on this call, so the splash goes on whether or not initialisation succeeds.
     */
    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
