package cc;

import com.valtara.forvizio.smarttv.screenshare.views.activities.DashBoardActivity;

import s8.v2_2;
import v8.OnCompleteListener;
import v8.o_2;

/**
 * End of the dashboard's in-app review request: when it got review info, the review flow is launched;
 * when it failed, nothing is shown.
 */
public class ReviewFlowListener implements OnCompleteListener {
    private final v2_2 reviewManager;
    private final DashBoardActivity activity;

    public ReviewFlowListener(v2_2 reviewManager, DashBoardActivity activity) {
        this.reviewManager = reviewManager;
        this.activity = activity;
    }

    @Override
    public void onComplete(o_2 task) {
        if (task.isSuccessful()) {
            reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
