// Stand-in for Google Mobile Ads' AdRequest under the name SplashActivity uses (not served). Holds nothing.
package adrequest;

public class AdLoadRequest {
    public AdLoadRequest(AdLoadRequestBuilder builder) {
    }
}
