// Stand-in for Google Mobile Ads' AdRequest.Builder under the name SplashActivity uses (not served). Holds nothing.
package adrequest;

public class AdLoadRequestBuilder {
}
