// Stand-in for Play in-app review's ReviewManager (not served; the code names it s8.v2_2).
package s8;

import android.app.Activity;

public class v2_2 {
    // the review service (s9.f_2)
    public final Object k;

    public v2_2(s9.f_2 service) {
        k = service;
    }

    // no store here to show the review flow
    public void launchReviewFlow(Activity activity, Object reviewInfo) {
    }
}
