// Stand-in for Google Mobile Ads' AdRequest (not served), built from its builder x6.f_2. Holds nothing.
package x6;

public class AdRequest {
    public AdRequest(f_2 builder) {
    }
}
