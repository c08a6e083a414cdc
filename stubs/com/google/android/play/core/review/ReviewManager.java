// Stand-in for Play in-app review's ReviewManager (not served).
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.review.internal.ReviewService;

public class ReviewManager {
    public final ReviewService service;

    public ReviewManager(ReviewService service) {
        this.service = service;
    }

    // no store here to show the review flow
    public void launchReviewFlow(Activity activity, Object reviewInfo) {
    }
}
