// Stand-in for the Google Mobile Ads init task run on a background executor (not served).
// kind 0 and 1 name the executor that runs it; both initialize the settings manager.
package adsclient;

import android.content.Context;

public class InitializeTask implements Runnable {
    private final AdsSettingManager manager;
    private final Context context;

    public InitializeTask(AdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.initLock) {
            manager.initialize(context);
        }
    }
}
