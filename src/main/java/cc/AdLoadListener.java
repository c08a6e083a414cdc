/*
 * Stores interstitials loaded for the dashboard, with the kind choosing which field receives the
 * ad.
 */
package cc;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valtara.forvizio.smarttv.screenshare.views.activities.DashBoardActivity;

/**
 * Result of the dashboard's interstitial loads. kind 1: the video ad (interstitialVideoAd),
 * kind 0: the remote ad (interstitialRemoteAd).
 */
public class AdLoadListener extends InterstitialAdLoadCallback {
    private final DashBoardActivity activity;
    private final int kind;

    public AdLoadListener(DashBoardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // Kind 1 fills the video ad and kind 0 the remote ad. Any other kind, or a failed load,
        // leaves both fields unchanged.
        switch (kind) {
            case 1:
                activity.interstitialVideoAd = ad;
                break;
            case 0:
                activity.interstitialRemoteAd = ad;
                break;
            default:
                break;
        }
    }
}
