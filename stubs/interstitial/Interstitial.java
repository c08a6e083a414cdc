// Stand-in for Google Mobile Ads' InterstitialAd under the name SplashActivity uses (not served).
// Every load reports "no fill" through onAdFailedToLoad, posted to the main looper.
package interstitial;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adrequest.AdLoadRequest;
import i7.InterstitialAd;

public class Interstitial extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdLoadRequest request, InterstitialAdLoadCallback callback) {
        noFill(callback);
    }
}
