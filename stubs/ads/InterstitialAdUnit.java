// Stand-in for Google Mobile Ads' InterstitialAd under the name the IR fragments use (not served).
// Every load reports "no fill" through onAdFailedToLoad, posted to the main looper.
package ads;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adrequest.AdRequestConfig;
import i7.InterstitialAd;

public class InterstitialAdUnit extends InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequestConfig request, InterstitialAdLoadCallback callback) {
        noFill(callback);
    }
}
