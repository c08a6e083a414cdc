// Stand-in for Google Mobile Ads' AdRequest.Builder under the name the IR fragments use (not served). Holds nothing.
package adrequest;

public class AdRequestBuilder {
}
