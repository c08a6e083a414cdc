/*
 * Counts down the splash delay. When it ends, the stored interstitial is shown if there is one,
 * then the dashboard opens and the splash finishes.
 */
package callbacks;

import android.os.CountDownTimer;

import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.views.activities.DashBoardActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SplashActivity;

/**
 * Splash delay: when it runs out the dashboard opens, after the splash interstitial when one was
 * loaded, and the splash finishes.
 */
public final class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashTimer(SplashActivity activity) {
        // 3000 ms total with 1000 ms ticks. onTick does nothing, so only onFinish matters.
        super(3000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The dashboard opens once the ad is closed, or if it cannot be shown
        AppExtKt.showAdThen(activity.getInterstitialAd(), activity, this::openDashboard);
    }

    /**
     * The dashboard is started before finishing so the splash leaves the back stack, and Back from
     * the dashboard does not return to it.
     */
    private void openDashboard() {
        activity.openActivity(DashBoardActivity.class);
        activity.finish();
    }
}
