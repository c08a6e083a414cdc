// Stand-in for Google's consent SDK ConsentInformation (not served). canShowAds() is false until an update
// succeeds (consentupdate.ConsentUpdateTask), true after.
package consent;

import com.google.android.ump.ConsentInformation;

public class ConsentInfo implements ConsentInformation {
    public final Object lock = new Object();
    public boolean updateRequested;
    public final ConsentWorker worker = new ConsentWorker(this);
    boolean canRequestAds;

    public boolean canShowAds() {
        synchronized (lock) {
            return canRequestAds;
        }
    }
}
