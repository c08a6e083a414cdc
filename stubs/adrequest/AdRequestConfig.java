// Stand-in for two Google Mobile Ads classes under one name (not served): the AdRequest the IR fragments
// build from an AdRequestBuilder, and the RequestConfiguration SplashActivity.initAds reads the two tags of.
package adrequest;

public class AdRequestConfig {
    // -1: unspecified (no child-directed / under-age treatment asked for)
    public int childDirectedTag = -1;
    public int underAgeTag = -1;

    public AdRequestConfig(AdRequestBuilder builder) {
    }
}
