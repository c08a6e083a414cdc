/*
 * Reacts to the connection events of the device chosen on the search screen. When the device is
 * ready, it records the device in AppConstants and opens a TLS WebSocket to the TV's
 * remote-control channel. The socket goes to SearchingActivity, with a SocketEventListener that
 * later stores the TV's token. It then closes the search dialogs and finishes the screen.
 * Disconnect and failure reset the shared connection state, and failure also tells the user.
 */
package callbacks;

import android.app.AlertDialog;
import android.util.Base64;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.utils.general.TrustManagerPassing;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Connection events of the device picked on the search screen. When it is ready it becomes the
 * app's connected device, and the TV's remote socket is opened so its token lands in
 * AppConstants.deviceId (SocketEventListener 4).
 */
public final class SearchEventHandler implements ConnectableDeviceListener {
    public final SearchingActivity activity;

    public SearchEventHandler(SearchingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeviceReady(ConnectableDevice device) {
        // The shared state is set before the socket is attempted, so the device counts as
        // connected even if the socket setup throws.
        AppConstants.connectedDevice = device;
        AppConstants.isConnected = true;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The same TrustManagerPassing type is used both for the context here and for the
            // OkHttp factory below, which requires a matching trust manager.
            sslContext.init(null, new TrustManager[]{new TrustManagerPassing()}, new SecureRandom());
            // the TV asks its user to allow the app named here, then answers with a token
            String name = Base64.encodeToString(activity.getString(R.string.app_name).getBytes(), Base64.NO_WRAP);
            String url = "wss://" + device.getIpAddress() + ":8002/api/v2/channels/samsung.remote.control?name=" + name;
            // A 1000 ms read timeout applies to the socket, and the hostname verifier lets the TV
            // be reached by its IP address.
            OkHttpClient client = new OkHttpClient.Builder()
                    .sslSocketFactory(sslContext.getSocketFactory(), new TrustManagerPassing())
                    .readTimeout(1000L, TimeUnit.MILLISECONDS)
                    .hostnameVerifier(new AcceptAllHostnameVerifier(3))
                    .build();
            // The activity keeps the socket. The listener kind 4 only labels its log lines, while
            // the token handling is the same for every kind.
            activity.setWebSocket(client.newWebSocket(new Request.Builder().url(url).build(), new SocketEventListener(4)));
        } catch (Exception e) {
            // Any setup error is only printed, and the flow still dismisses the dialogs and
            // finishes the screen with the device marked connected.
            e.printStackTrace();
        }
        dismissDialogs();
        // back to the screen that opened the search
        activity.finish();
    }

    @Override
    public void onDeviceDisconnected(ConnectableDevice device) {
        // The token is cleared with the device, so later sockets do not reuse the token of a TV
        // that dropped.
        AppConstants.connectedDevice = null;
        AppConstants.isConnected = false;
        AppConstants.deviceId = null;
    }

    @Override
    public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
        // The dialogs are closed first so the toast is not hidden behind them.
        // AppConstants.deviceId is left as it was.
        dismissDialogs();
        AppConstants.connectedDevice = null;
        AppConstants.isConnected = false;
        AppExtKt.showToast(activity, "Could not connect to " + device.getFriendlyName());
    }

    /**
     * Each dialog may never have been created, so each one is dismissed only when non-null.
     */
    private void dismissDialogs() {
        AlertDialog first = activity.getFirstDialog();
        if (first != null) first.dismiss();
        AlertDialog second = activity.getSecondDialog();
        if (second != null) second.dismiss();
    }
}
