// Stand-in for Google Mobile Ads' AdError (not served): an ad did not load or show.
package com.google.android.gms.ads;

public class AdError {
    /**
     * The message is dropped, whereas the library's AdError keeps it for getMessage().
     */
    public AdError(String message) {
    }
}
