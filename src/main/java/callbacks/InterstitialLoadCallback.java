/*
 * Receives the result of an interstitial load and stores the ad on the splash screen when the kind
 * is 0.
 */
package callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SplashActivity;

/**
 * Result of an interstitial load. kind 0: the splash ad, kept in SplashActivity.interstitialAd for the
 * splash timer to show; without an ad the splash goes on when its timer ends.
 */
public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    private final int kind;
    private final SplashActivity activity;

    public InterstitialLoadCallback(int kind, SplashActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        switch (kind) {
            case 0:
                // The splash reads this field when its timer ends. If the ad loads after that, it
                // is stored but never shown by the splash.
                activity.setInterstitialAd(ad);
                break;
            // Any other kind drops the ad. A failed load is not overridden, so the splash keeps
            // whatever ad it had.
            default:
                break;
        }
    }
}
