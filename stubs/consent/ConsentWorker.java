// Stand-in for Google's consent SDK worker (not served): its executor runs update tasks on the main looper.
package consent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class ConsentWorker {
    public final ConsentInfo info;
    public final Executor executor = command -> new Handler(Looper.getMainLooper()).post(command);

    ConsentWorker(ConsentInfo info) {
        this.info = info;
    }

    // the update succeeds: ads may be requested
    public void completeUpdate() {
        synchronized (info.lock) {
            info.updateRequested = false;
            info.canRequestAds = true;
        }
    }
}
