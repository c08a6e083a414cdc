// Stand-in for the Google Mobile Ads settings manager whose init SplashActivity.initAds runs inline (not served).
// Initialization completes at once: every queued listener gets onInitializationComplete.
package adsclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class AdsSettingManager {
    private static AdsSettingManager instance;

    public final Object lock = new Object();
    public final Object initLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    // listeners waiting for the init to complete
    public final ArrayList<Object> listeners = new ArrayList<>();
    public AdsClient client;
    public RequestConfiguration requestConfiguration = new RequestConfiguration();
    private final InitializationStatus status = new InitializationStatus();

    public static synchronized AdsSettingManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingManager();
        }
        return instance;
    }

    /**
     * Returns an empty status even before initialize, where the Mobile Ads SDK throws
     * IllegalStateException.
     */
    public InitializationStatus getInitializationStatus() {
        return status;
    }

    /**
     * The context is ignored and the client is a local object, unlike the Mobile Ads SDK's remote
     * client.
     */
    public void createClient(Context context) throws RemoteException {
        if (client == null) {
            client = new AdsClient();
        }
    }

    public void initialize(Context context) {
        client.initialize(status);
    }

    // called through the client's InitializationCallback
    void onInitialized(InitializationStatus initStatus) {
        ArrayList<Object> waiting;
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object listener : waiting) {
            ((OnInitializationCompleteListener) listener).onInitializationComplete(initStatus);
        }
    }
}
