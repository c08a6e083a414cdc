/*
 * Stores a loaded interstitial in one of two IR remote fragments. The constructor used decides
 * which fragment reference is set, and the kind picks which field onAdLoaded writes.
 */
package callbacks;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.IrSamsung1Fragment;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.IrSamsung2Fragment;

/**
 * Result of an IR remote page's interstitial load. kind 1: IrSamsung1Fragment, kind 2: IrSamsung2Fragment;
 * a loaded ad is kept in that fragment's interstitialAd.
 */
public class AdLoadHandler extends InterstitialAdLoadCallback {
    /**
     * The kind must match the constructor, because only the fragment field that constructor sets
     * is non-null.
     */
    private final int kind;
    private IrSamsung1Fragment samsung1;
    private IrSamsung2Fragment samsung2;

    public AdLoadHandler(int kind, IrSamsung1Fragment fragment) {
        this.kind = kind;
        this.samsung1 = fragment;
    }

    public AdLoadHandler(int kind, IrSamsung2Fragment fragment) {
        this.kind = kind;
        this.samsung2 = fragment;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        switch (kind) {
            case 1:
                samsung1.interstitialAd = ad;
                break;
            case 2:
                samsung2.interstitialAd = ad;
                break;
            // Any other kind drops the ad. A failed load is not overridden, so the fragment's
            // previous interstitialAd stays as it was.
            default:
                break;
        }
    }
}
