// Stand-in for a Google Mobile Ads internal class (not served): the two executor switches, both off here, so
// SplashActivity.initAds initializes on the calling thread.
package com.google.android.gms.internal.ads;

public class ii {
    public static final ii a = new ii();
    public static final ii b = new ii();

    public Object m() {
        return Boolean.FALSE;
    }
}
