/*
 * Acts as a Wi-Fi TV remote. The button areas on screen are wired to RemoteKeyListener and
 * RemoteClickListener instances, and sendRemoteKey turns a key into a JSON ms.remote.control
 * message sent over a WebSocket. onResume opens that socket every time the screen comes back,
 * using a URL built from the connected device's IP and AppConstants.deviceId. Before a key is
 * sent, the press can play a tick sound and vibrate, depending on the "sound" and "Vibration"
 * preferences. Sending needs both Wi-Fi and AppConstants.isConnected; without a connected TV the
 * user is sent to SearchingActivity, and without Wi-Fi a network dialog is shown.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.app.Application;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import callbacks.AcceptAllHostnameVerifier;
import handlers.RemoteClickListener;
import handlers.RemoteKeyListener;
import callbacks.SocketEventListener;
import handlers.TouchPadListener;

import com.connectsdk.device.ConnectableDevice;
import com.google.android.material.card.MaterialCardView;
import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.db.SessionManager;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.general.ApplicationClass;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.utils.general.SamsungRemoteKeys;
import com.valtara.forvizio.smarttv.screenshare.utils.general.TrustManagerPassing;
import com.valtara.forvizio.smarttv.screenshare.views.adpater.RemoteViewPage;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import kotlin.jvm.internal.Intrinsics;


import bindings.ActivityWifiRemoteBinding;

public final class WifiRemoteActivity extends BaseActivity<ActivityWifiRemoteBinding> {

    public static final int defaultIndex = 0;
    /**
     * Set only in onResume. It stays null until the first connect, and while it is null
     * sendRemoteKey sends nothing and reports nothing.
     */
    public WebSocket webSocket;
    public final ArrayList pendingCommands = new ArrayList();

    /**
     * Feedback runs before any network check, so a press still clicks and vibrates even when no
     * message can be sent.
     */
    public final void sendRemoteKey(SamsungRemoteKeys key) {
        SessionManager sessionManager2 = sessionManager;
        // Both preferences default to false, so with no saved choice there is no sound or
        // vibration. A null sessionManager skips both.
        if (sessionManager2 != null && sessionManager2.preferences.getBoolean("sound", false)) {
            Application application = getApplication();
            // Only an ApplicationClass holds the shared MediaPlayer and Vibrator; any other
            // Application type skips this feedback.
            ApplicationClass applicationClass = application instanceof ApplicationClass ? (ApplicationClass) application : null;
            if (applicationClass != null) {
                // The player is created once and cached on the application object, so later
                // presses reuse it instead of creating one per click.
                if (applicationClass.mediaPlayer == null) {
                    applicationClass.mediaPlayer = MediaPlayer.create(applicationClass, R.raw.tick);
                }
                MediaPlayer mediaPlayer = applicationClass.mediaPlayer;
                // MediaPlayer.create returns null when it cannot create the player, so start is
                // called only on a non-null player.
                if (mediaPlayer != null) mediaPlayer.start();
            }
        }

        SessionManager sessionManager3 = sessionManager;
        if (sessionManager3 != null && sessionManager3.preferences.getBoolean("Vibration", false)) {
            Application application = getApplication();
            ApplicationClass applicationClass = application instanceof ApplicationClass ? (ApplicationClass) application : null;
            if (applicationClass != null) {
                Vibrator vibrator = applicationClass.getVibrator();
                if (vibrator != null) {
                    AppExtKt.vibrateDevice(vibrator);
                }
            }
        }

        // Three outcomes: no Wi-Fi shows the network dialog; Wi-Fi without a connected TV opens
        // SearchingActivity; otherwise the key is sent.
        if (isWifiConnected(this)) {
            if (AppConstants.isConnected) {
                try {
                    WebSocket skt = webSocket;
                    if (skt != null) {
                        // The key's enum constant name goes into DataOfCmd unchanged. For example,
                        // a constant named X is sent as "DataOfCmd": "X", along with Cmd "Click",
                        // Option "false" and TypeOfRemote "SendRemoteKey".
                        skt.send("{\n    \"params\": {\n        \"Cmd\": \"Click\",\n        \"Option\": \"false\",\n        \"TypeOfRemote\": \"SendRemoteKey\",\n        \"DataOfCmd\": \"" + key.name() + "\"\n    },\n    \"method\": \"ms.remote.control\"\n}");
                    }
                } catch (Exception e) {
                    // A failed send is only logged; the user gets no message and the press is not
                    // retried.
                    e.printStackTrace();
                }
            } else {
                openActivity(SearchingActivity.class);
            }
        } else {
            showNetworkUnavailableDialog();
        }
    }

    @Override
    public final void setupListeners() {
        ActivityWifiRemoteBinding remoteBinding = (ActivityWifiRemoteBinding) getBinding();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // The pager gets its RemoteViewPage adapter before the indicator is attached, so the
        // indicator is linked to a pager that already has its pages.
        remoteBinding.remoteViewpager.setAdapter(new RemoteViewPage(supportFragmentManager));
        ViewPager remoteViewpager = ((ActivityWifiRemoteBinding) getBinding()).remoteViewpager;
        Intrinsics.checkNotNullExpressionValue(remoteViewpager, "remoteViewpager");
        ((ActivityWifiRemoteBinding) getBinding()).pageIndicatorButton.setViewPager(remoteViewpager);

        ((ActivityWifiRemoteBinding) getBinding()).buttonChange.setOnClickListener(new RemoteClickListener(this, 0));
        LinearLayout llPower = ((ActivityWifiRemoteBinding) getBinding()).llPower;
        Intrinsics.checkNotNullExpressionValue(llPower, "llPower");
        // The key areas use setSafeClickListener, while buttonChange, numBtnFragemnt and
        // channelbtn use plain setOnClickListener.
        AppExtKt.setSafeClickListener(llPower, new RemoteKeyListener(this, 2));

        ((ActivityWifiRemoteBinding) getBinding()).numBtnFragemnt.setOnClickListener(new RemoteClickListener(this, 1));

        ((ActivityWifiRemoteBinding) getBinding()).touchPad.setOnTouchListener(new TouchPadListener(new RemoteKeyListener(this, 3)));

        LinearLayout llRight = ((ActivityWifiRemoteBinding) getBinding()).llRight;
        Intrinsics.checkNotNullExpressionValue(llRight, "llRight");
        AppExtKt.setSafeClickListener(llRight, new RemoteKeyListener(this, 4));

        LinearLayout llLeft = ((ActivityWifiRemoteBinding) getBinding()).llLeft;
        Intrinsics.checkNotNullExpressionValue(llLeft, "llLeft");
        AppExtKt.setSafeClickListener(llLeft, new RemoteKeyListener(this, 5));

        LinearLayout llTop = ((ActivityWifiRemoteBinding) getBinding()).llTop;
        Intrinsics.checkNotNullExpressionValue(llTop, "llTop");
        AppExtKt.setSafeClickListener(llTop, new RemoteKeyListener(this, 6));

        LinearLayout llBottom = ((ActivityWifiRemoteBinding) getBinding()).llBottom;
        Intrinsics.checkNotNullExpressionValue(llBottom, "llBottom");
        AppExtKt.setSafeClickListener(llBottom, new RemoteKeyListener(this, 7));

        LinearLayout llOk = ((ActivityWifiRemoteBinding) getBinding()).llOk;
        Intrinsics.checkNotNullExpressionValue(llOk, "llOk");
        AppExtKt.setSafeClickListener(llOk, new RemoteKeyListener(this, 8));

        ((ActivityWifiRemoteBinding) getBinding()).channelbtn.setOnClickListener(new RemoteClickListener(this, 2));

        LinearLayout llBack = ((ActivityWifiRemoteBinding) getBinding()).llBack;
        Intrinsics.checkNotNullExpressionValue(llBack, "llBack");
        // Back and keypad take 0 and 1, which completes the set of RemoteKeyListener values 0 to
        // 8.
        AppExtKt.setSafeClickListener(llBack, new RemoteKeyListener(this, 0));

        LinearLayout llKeyPad = ((ActivityWifiRemoteBinding) getBinding()).llKeyPad;
        Intrinsics.checkNotNullExpressionValue(llKeyPad, "llKeyPad");
        AppExtKt.setSafeClickListener(llKeyPad, new RemoteKeyListener(this, 1));
    }

    @Override
    public final void onResume() {
        // The whole body, super.onResume included, sits in one try block. This lets the checked
        // exceptions from SSLContext.getInstance and init leave through sneakyThrow without a
        // throws clause.
        try {
            super.onResume();
            if (isWifiConnected(this)) {
                String currentUrl = AppConstants.currentUrl;
                if (AppConstants.isConnected) {
                    // A new TLS context is built on every resume. It is initialised with no key
                    // managers, a TrustManagerPassing instance and a fresh SecureRandom.
                    SSLContext instance = SSLContext.getInstance("TLS");
                    TrustManager[] trustManagerArr = {new TrustManagerPassing()};
                    SecureRandom secureRandom = new SecureRandom();
                    instance.init(null, trustManagerArr, secureRandom);

                    // The URL is put together in order: the wss scheme, the device IP, port 8002
                    // and the remote-control channel path, and then AppConstants.deviceId as the
                    // token query value.
                    StringBuilder sb = new StringBuilder("wss://");
                    ConnectableDevice device = AppConstants.connectedDevice;
                    // The IP is read from the device AppConstants.connectedDevice holds at this
                    // moment, so it reflects the device that is connected when the screen resumes.
                    String ip = device != null ? device.getIpAddress() : null;
                    sb.append(ip);
                    sb.append(":8002/api/v2/channels/samsung.remote.control?token=");
                    sb.append(AppConstants.deviceId);
                    String finalUrl = sb.toString();

                    OkHttpClient.Builder builder = new OkHttpClient.Builder();
                    SSLSocketFactory socketFactory = instance.getSocketFactory();
                    Intrinsics.checkNotNullExpressionValue(socketFactory, "getSocketFactory(...)");

                    // The client uses the context's socket factory, a second TrustManagerPassing
                    // instance, an AcceptAllHostnameVerifier built with 4, and a 1000 ms read
                    // timeout.
                    OkHttpClient client = builder.sslSocketFactory(socketFactory, new TrustManagerPassing())
                            .readTimeout(1000L, TimeUnit.MILLISECONDS)
                            .hostnameVerifier(new AcceptAllHostnameVerifier(4))
                            .build();

                    Request request = new Request.Builder().url(finalUrl).build();
                    // OkHttp's newWebSocket returns at once and connects in the background.
                    // SocketEventListener receives the connection events, and the returned socket
                    // is the one that sendRemoteKey and onPause use.
                    webSocket = client.newWebSocket(request, new SocketEventListener(3));
                } else {
                    // No TV connected: a toast is shown, no socket is opened, and webSocket is
                    // left as it was.
                    AppExtKt.showToast(this, "Remote Not available");
                }
            } else {
                showNetworkUnavailableDialog();
            }
        } catch (Throwable th) {
            // sneakyThrow always throws, and its return type lets this line be written as a throw,
            // so this branch visibly ends here.
            throw sneakyThrow(th);
        }
    }

    // onResume opens a new socket each time, so the one it opened is closed here.
    @Override
    public final void onPause() {
        if (webSocket != null) {
            // Close code 1000 is the normal-closure code of the WebSocket standard. The field is
            // not set to null afterwards.
            webSocket.close(1000, null);
        }
        super.onPause();
    }

    @Override
    public final void setupData() {}

    @Override
    public final ActivityWifiRemoteBinding createBinding() {
        // Same lookup chain as the other screens, but with seventeen required views. id tracks the
        // current lookup, so the exception names the first view that is missing.
        View root = getLayoutInflater().inflate(R.layout.activity_wifi_remote, null, false);
        int id = R.id.arrowBtnOn;
        LinearLayout arrowBtnOn = (LinearLayout) ViewBindings.findChildViewById(root, R.id.arrowBtnOn);
        if (arrowBtnOn != null) {
            id = R.id.arrowButton;
            LinearLayout arrowButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.arrowButton);
            if (arrowButton != null) {
                id = R.id.buttonChange;
                LinearLayout buttonChange = (LinearLayout) ViewBindings.findChildViewById(root, R.id.buttonChange);
                if (buttonChange != null) {
                    id = R.id.channelbtn;
                    MaterialCardView channelbtn = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.channelbtn);
                    if (channelbtn != null) {
                        id = R.id.llBack;
                        LinearLayout llBack = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llBack);
                        if (llBack != null) {
                            id = R.id.llBottom;
                            LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llBottom);
                            if (llBottom != null) {
                                id = R.id.llKeyPad;
                                LinearLayout llKeyPad = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llKeyPad);
                                if (llKeyPad != null) {
                                    id = R.id.llLeft;
                                    LinearLayout llLeft = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llLeft);
                                    if (llLeft != null) {
                                        id = R.id.llOk;
                                        LinearLayout llOk = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llOk);
                                        if (llOk != null) {
                                            id = R.id.llPower;
                                            LinearLayout llPower = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llPower);
                                            if (llPower != null) {
                                                id = R.id.llRight;
                                                LinearLayout llRight = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llRight);
                                                if (llRight != null) {
                                                    id = R.id.llTop;
                                                    LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(root, R.id.llTop);
                                                    if (llTop != null) {
                                                        id = R.id.numBtnFragemnt;
                                                        LinearLayout numBtnFragemnt = (LinearLayout) ViewBindings.findChildViewById(root, R.id.numBtnFragemnt);
                                                        if (numBtnFragemnt != null) {
                                                            id = R.id.pageIndicatorButton;
                                                            DotsIndicator pageIndicatorButton = (DotsIndicator) ViewBindings.findChildViewById(root, R.id.pageIndicatorButton);
                                                            if (pageIndicatorButton != null) {
                                                                id = R.id.remoteViewpager;
                                                                ViewPager remoteViewpager = (ViewPager) ViewBindings.findChildViewById(root, R.id.remoteViewpager);
                                                                if (remoteViewpager != null) {
                                                                    id = R.id.touchPad;
                                                                    RelativeLayout touchPad = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.touchPad);
                                                                    if (touchPad != null) {
                                                                        id = R.id.trackPadOn;
                                                                        ImageView trackPadOn = (ImageView) ViewBindings.findChildViewById(root, R.id.trackPadOn);
                                                                        if (trackPadOn != null) {
                                                                            // Reached only when all seventeen views exist; the
                                                                            // root is cast to ConstraintLayout, the top-level
                                                                            // type of this layout.
                                                                            return new ActivityWifiRemoteBinding((ConstraintLayout) root, arrowBtnOn, arrowButton, buttonChange, channelbtn, llBack, llBottom, llKeyPad, llLeft, llOk, llPower, llRight, llTop, numBtnFragemnt, pageIndicatorButton, remoteViewpager, touchPad, trackPadOn);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if llOk is absent, id still holds R.id.llOk and the message ends with that
        // resource's full name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {}

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
