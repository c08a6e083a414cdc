// Stand-in for Google Mobile Ads' RequestConfiguration (not served): SplashActivity.initAds reads its two tags.
package com.google.android.gms.ads;

public class RequestConfiguration {
    // -1: unspecified (no child-directed / under-age treatment asked for)
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
