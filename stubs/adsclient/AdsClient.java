// Stand-in for the Google Mobile Ads client that SplashActivity.initAds configures (not served).
package adsclient;

import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.internal.ads.ao;

public class AdsClient {
    private InitializationCallback initCallback;
    private RequestConfigurationParcel requestConfiguration;

    public void setInitCallback(InitializationCallback callback) {
        initCallback = callback;
    }

    public void setAdapterCreator(ao adapterCreator) {
    }

    public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
        requestConfiguration = parcel;
    }

    // no ad network to reach: the init is done at once
    void initialize(InitializationStatus status) {
        if (initCallback != null) {
            initCallback.onInitializationComplete(status);
        }
    }
}
