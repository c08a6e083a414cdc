/*
 * Listens for the end of the dashboard's review-info request. getResult is read only on success,
 * because the Play services Task API throws when the result of a failed task is read.
 */
package cc;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.valtara.forvizio.smarttv.screenshare.views.activities.DashBoardActivity;

/**
 * End of the dashboard's in-app review request: when it got review info, the review flow is launched;
 * when it failed, nothing is shown.
 */
public class ReviewFlowListener implements OnCompleteListener {
    private final ReviewManager reviewManager;
    private final DashBoardActivity activity;

    public ReviewFlowListener(ReviewManager reviewManager, DashBoardActivity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            // The task returned by launchReviewFlow is not listened to, so how the review flow
            // ends has no effect here.
            reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
