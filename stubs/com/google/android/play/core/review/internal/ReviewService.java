// Stand-in for Play in-app review's review service (not served).
// No Play Store here, so its connection is null and every review request fails.
package com.google.android.play.core.review.internal;

import android.content.Context;

public class ReviewService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    // connection to the store's review service
    public final StoreConnection connection = null;
    public final String packageName;

    public ReviewService(Context context) {
        packageName = context.getPackageName();
    }
}
