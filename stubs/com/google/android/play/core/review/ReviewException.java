// Stand-in for Play in-app review's ReviewException (not served).
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    public ReviewException() {
        super("The review service is not available.");
    }
}
