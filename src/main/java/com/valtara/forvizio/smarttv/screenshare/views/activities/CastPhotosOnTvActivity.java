/*
 * Shows one photo from a shared list on this screen and casts it to the connected TV. setupViews
 * reads the start index from the "pos" extra, copies AppConstants.items into files, looks up the
 * device's MediaPlayer capability and calls castCurrentImage; when AppConstants.isConnected is
 * set, it also opens a WebSocket to the device. castCurrentImage shows the image locally,
 * publishes its path through the application's WebHost, and sends the returned URL to the TV.
 * onPause stops the timer and onDestroy closes the socket, so both fields are owned by this
 * activity.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.app.Application;
import android.os.BaseBundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import callbacks.AcceptAllHostnameVerifier;
import cc.ClickAction;
import cc.ClickListener;
import callbacks.SocketEventListener;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaPlayer;
import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.general.ApplicationClass;
import com.valtara.forvizio.smarttv.screenshare.model.FileModel;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.utils.general.TrustManagerPassing;
import com.valtara.forvizio.smarttv.screenshare.utils.general.WebHost;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;


import yb.CastPhotosOnTvBinding;

public final class CastPhotosOnTvActivity extends BaseActivity<CastPhotosOnTvBinding> {
    /**
     * Null when no device is connected or the device lacks the capability; castCurrentImage looks
     * it up again in that case.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Holds references copied from AppConstants.items; it is final, so setupViews clears and
     * refills it rather than replacing it.
     */
    public final ArrayList<FileModel> files = new ArrayList<>();

    /**
     * Used only when extras exist but carry no "pos" entry.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Null when the intent has no extras at all, which makes castCurrentImage do nothing.
     */
    public Integer currentPosition;

    public boolean isAutoPlaying;
    /**
     * Null until something starts it, hence the null check in onPause.
     */
    public CountDownTimer timer;

    /**
     * Needs currentPosition and files set by setupViews first. Each failed check (no position,
     * index out of range, null path, no WebHost URL, no player) ends the call silently, except a
     * missing Wi-Fi connection, which shows a dialog.
     */
    public final void castCurrentImage() {

        if (currentPosition != null) {
            int pos = currentPosition;

            ArrayList<FileModel> currentList = files;

            // Example: with three files, pos 3 fails this check and nothing is shown or cast.
            if (!currentList.isEmpty() && pos < currentList.size()) {

                FileModel item = currentList.get(pos);
                String path = item.path;
                if (path != null) {
                    // The local preview loads before the Wi-Fi check, so the user still sees the
                    // image when casting is not possible.
                    ImageView binding = getBinding().setImage;
                    AppExtKt.loadImage(binding, path, this);
                    if (isWifiConnected(this)) {
                        Application application = this.getApplication();
                        // Falls back to null instead of throwing when the Application is some
                        // other class.
                        ApplicationClass app = application instanceof ApplicationClass ? (ApplicationClass) application : null;
                        if (app != null) {
                            WebHost webHost = app.getWebHost();
                            if (webHost != null) {
                                // The TV fetches the image from this URL, so a null result means
                                // there is nothing to send.
                                String url = webHost.publishFile(path);
                                if (url != null) {
                                    // A late lookup covers a device that connected after
                                    // setupViews ran.
                                    if (this.mediaPlayer == null) {
                                        ConnectableDevice device = AppConstants.connectedDevice;
                                        this.mediaPlayer = device != null ? device.getCapability(MediaPlayer.class) : null;
                                    }
                                    MediaPlayer mediaPlayer = this.mediaPlayer;
                                    if (mediaPlayer != null) {
                                        // The listener is null, so success or failure of the
                                        // display request is not observed here.
                                        mediaPlayer.displayImage(new MediaInfo.Builder(url, "image/*")
                                                .setTitle("Image")
                                                .setDescription("Local")
                                                .setIcon("https://images.example/app-icon.png")
                                                .build(), null);
                                    }
                                }
                            }
                        }
                    }else {
                        showNetworkUnavailableDialog();
                    }
                }
            }
        }
    }

    public WebSocket webSocket;

    @Override
    public final void setupListeners() {
        ImageView playButton = getBinding().icPlay;
        AppExtKt.setOnClick(playButton, new ClickAction(this, 0));
        ImageView pauseButton = getBinding().icPause;
        AppExtKt.setOnClick(pauseButton, new ClickAction(this, 1));

        getBinding().icNext.setOnClickListener(new ClickListener(this, 0));

        LinearLayout muteButton = getBinding().llMute;
        AppExtKt.setOnClick(muteButton, new ClickAction(this, 2));

        LinearLayout remoteButton = getBinding().llRemote;
        AppExtKt.setOnClick(remoteButton, new ClickAction(this, 3));

        LinearLayout closeButton = getBinding().llClose;
        AppExtKt.setOnClick(closeButton, new ClickAction(this, 4));

        getBinding().icPrevious.setOnClickListener(new ClickListener(this, 1));

        getBinding().icConnection.setOnClickListener(new ClickListener(this, 2));
        getBinding().icBack.setOnClickListener(new ClickListener(this, 3));
    }
    @Override
    public final void setupData() {

    }

    @Override
    public final void onPause() {
        if (timer != null) {
            timer.cancel();
        }
        super.onPause();
    }

    @Override
    public final CastPhotosOnTvBinding createBinding() {
        // Inflated without a parent. The root is later cast to LinearLayout, so the layout's root
        // must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_cast_photos_on_tv, null, false);
        // id of the first required child that is missing, reported in the exception below
        int missingId = R.id.btsMenu;
        // btsMenu must exist but is not passed to the binding.
        if (ViewBindings.findChildViewById(view, R.id.btsMenu) != null) {
            missingId = R.id.ic_back;
            ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_back);
            if (icBack != null) {
                missingId = R.id.ic_Cast;
                if (ViewBindings.findChildViewById(view, R.id.ic_Cast) != null) {
                    missingId = R.id.ic_ChangeBtn;
                    if (ViewBindings.findChildViewById(view, R.id.ic_ChangeBtn) != null) {
                        missingId = R.id.ic_Connection;
                        LinearLayout icConnection = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ic_Connection);
                        if (icConnection != null) {
                            missingId = R.id.ic_Next;
                            LinearLayout icNext = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ic_Next);
                            if (icNext != null) {
                                missingId = R.id.ic_Pause;
                                ImageView icPause = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_Pause);
                                if (icPause != null) {
                                    missingId = R.id.ic_Play;
                                    ImageView icPlay = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_Play);
                                    if (icPlay != null) {
                                        missingId = R.id.ic_Previous;
                                        LinearLayout icPrevious = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ic_Previous);
                                        if (icPrevious != null) {
                                            missingId = R.id.llClose;
                                            LinearLayout llClose = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llClose);
                                            if (llClose != null) {
                                                missingId = R.id.llMute;
                                                LinearLayout llMute = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llMute);
                                                if (llMute != null) {
                                                    missingId = R.id.llRemote;
                                                    LinearLayout llRemote = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llRemote);
                                                    if (llRemote != null) {
                                                        missingId = R.id.setImage;
                                                        ImageView setImage = (ImageView) ViewBindings.findChildViewById(view, R.id.setImage);
                                                        if (setImage != null) {
                                                            return new CastPhotosOnTvBinding((LinearLayout) view, icBack,
                                                                    icConnection, icNext, icPause, icPlay, icPrevious,
                                                                    llClose, llMute, llRemote, setImage);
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
        // Example: if ic_Next is absent, missingId still holds R.id.ic_Next, and its resource name
        // appears in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        try {
            BaseBundle extras = getIntent().getExtras();
            // Example: extras {"pos": 2} gives 2; extras without "pos" give DEFAULT_INDEX; no
            // extras give null.
            currentPosition = extras != null ? extras.getInt("pos", DEFAULT_INDEX) : null;

            ArrayList<FileModel> currentList = files;
            // Clearing first keeps a repeated call from appending the same items twice.
            currentList.clear();

            Object object = AppConstants.currentUrl;

            ConnectableDevice device = AppConstants.connectedDevice;
            // Resolved eagerly here, so the first cast usually does not need the lazy lookup.
            mediaPlayer = device != null ? device.getCapability(MediaPlayer.class) : null;
            files.addAll(AppConstants.items);

            // The cast does not depend on the socket, so it runs before the socket is set up.
            castCurrentImage();
            if (AppConstants.isConnected) {
                // The context is initialised with TrustManagerPassing, and the same trust manager
                // is handed to OkHttp below.
                final SSLContext trustAllCerts = SSLContext.getInstance("TLS");
                trustAllCerts.init(null, new TrustManager[]{new TrustManagerPassing()},
                        new SecureRandom());
                ConnectableDevice connectedDevice = AppConstants.connectedDevice;
                String ipAddress = connectedDevice != null ? connectedDevice.getIpAddress() : null;
                // The token sent to the device is AppConstants.deviceId.
                String socketUrl = "wss://" + ipAddress + ":8002/api/v2/channels/samsung.remote.control?token=" + AppConstants.deviceId;
                // Uses a one-second read timeout. SocketEventListener(1) receives the socket
                // events, and the socket is kept so onDestroy can close it.
                webSocket = (new OkHttpClient.Builder().sslSocketFactory(trustAllCerts.getSocketFactory(), new TrustManagerPassing())).readTimeout(1000L, TimeUnit.MILLISECONDS).hostnameVerifier(new AcceptAllHostnameVerifier(1)).build().newWebSocket(new Request.Builder().url(socketUrl).build(), new SocketEventListener(1));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        // Copied to a local so the null check and the close use the same reference.
        WebSocket socket = this.webSocket;
        if (socket != null) {
            // 1000 is the WebSocket normal-closure code, and no reason text is sent.
            socket.close(1000, null);
        }

        super.onDestroy();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler does not require callers to
        // declare checked exceptions. The method never returns, which lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
