// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served): events of a shown ad.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError e) {}
}
