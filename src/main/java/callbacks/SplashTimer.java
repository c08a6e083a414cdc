package callbacks;

import android.os.CountDownTimer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.valtara.forvizio.smarttv.screenshare.views.activities.DashBoardActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SplashActivity;

import interstitial.Interstitial;

/**
 * Splash delay: when it runs out the dashboard opens, after the splash interstitial when one was
 * loaded, and the splash finishes.
 */
public final class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashTimer(SplashActivity activity) {
        super(3000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        Interstitial ad = activity.getInterstitialAd();
        if (ad != null) {
            // The dashboard opens once the ad is closed, or if it cannot be shown
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    openDashboard();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError error) {
                    openDashboard();
                }
            });
            ad.show(activity);
        } else {
            openDashboard();
        }
    }

    private void openDashboard() {
        activity.openActivity(DashBoardActivity.class);
        activity.finish();
    }
}
