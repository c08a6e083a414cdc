// Stand-in for Google's consent SDK update request (requestConsentInfoUpdate, not served). No consent server
// here: the update succeeds and the success listener is called.
package consentupdate;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

import consent.ConsentWorker;
import consentrequest.ConsentParameters;

public class ConsentUpdateTask implements Runnable {
    private final ConsentWorker worker;
    private final ConsentInformation.OnConsentInfoUpdateSuccessListener successListener;

    /**
     * The activity, parameters and failure listener are dropped, so a failed update is never
     * reported as UMP reports it.
     */
    public ConsentUpdateTask(ConsentWorker worker, Activity activity, ConsentParameters params,
                             ConsentInformation.OnConsentInfoUpdateSuccessListener successListener,
                             ConsentInformation.OnConsentInfoUpdateFailureListener failureListener) {
        this.worker = worker;
        this.successListener = successListener;
    }

    @Override
    public void run() {
        worker.completeUpdate();
        successListener.onConsentInfoUpdateSuccess();
    }
}
