/*
 * Receives the result of the splash screen's consent update and decides whether to start ads.
 */
package callbacks;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SplashActivity;

import consent.ConsentInfo;

/**
 * Result of the splash's consent update: after a successful update ads start when consent allows them;
 * after a failed one they start anyway.
 */
public class ConsentListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final SplashActivity activity;

    public ConsentListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentInfo info = activity.getConsentManager();
        // Ads start only when consent info exists, allows ads, and the splash is not already
        // finishing. Otherwise nothing starts.
        if (info != null && info.canShowAds() && !activity.isFinishing()) {
            activity.initAds();
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError e) {
        // On failure initAds runs without checking consent or whether the splash is finishing.
        activity.initAds();
    }
}
