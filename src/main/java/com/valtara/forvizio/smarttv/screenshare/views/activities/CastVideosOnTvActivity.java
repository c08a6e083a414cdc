/*
 * Plays a chosen local video on the connected TV and, when AppConstants.isConnected is set, opens
 * a remote-control websocket to it. setupViews reads the start index from the intent and takes the
 * media-player and volume capabilities from the shared connected device. It then builds the
 * subtitle builder, copies AppConstants.items into the playlist and calls playVideo. playVideo
 * publishes the file through the application's web host and hands the resulting URL to the player.
 * Buttons are wired in setupListeners to click classes that receive this activity plus a numeric
 * code, and onDestroy closes the websocket opened in setupViews.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.os.BaseBundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import callbacks.AcceptAllHostnameVerifier;
import cc.ClickAction;
import cc.ClickListener;
import callbacks.SocketEventListener;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.SubtitleInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.general.ApplicationClass;
import com.valtara.forvizio.smarttv.screenshare.model.FileModel;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.utils.general.SamsungRemoteKeys;
import com.valtara.forvizio.smarttv.screenshare.utils.general.TrustManagerPassing;
import com.valtara.forvizio.smarttv.screenshare.utils.general.WebHost;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;


import yb.ActivityCastVideosOnTvBinding;

public final class CastVideosOnTvActivity extends BaseActivity<ActivityCastVideosOnTvBinding> {
    public static final int $stable = 0;

    /**
     * Set in setupViews and again lazily in playVideo while still null; it stays null when no
     * device is connected or the device lacks the capability, and playback is then skipped without
     * any error.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Only setupViews creates this, and playVideo requires it non-null, so playVideo must not run
     * before setupViews.
     */
    public SubtitleInfo.Builder subtitleBuilder;
    public VolumeControl volumeControl;
    public Float volume = 10.0f;
    /**
     * Index into playlist of the video to cast; null when the intent carried no extras, in which
     * case playVideo does nothing.
     */
    public Integer position;
    /**
     * Raw list that is refilled from AppConstants.items in setupViews; entries are cast to
     * FileModel when read.
     */
    public final ArrayList playlist = new ArrayList();
    /**
     * Null unless AppConstants.isConnected was true during setupViews, so every user checks it
     * before sending or closing.
     */
    public WebSocket webSocket; // OkHttp WebSocket
    public boolean isBusy = false;

    @Override
    public final void onDestroy() {
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            // 1000 is the WebSocket protocol's normal-closure code; closing here ends the TV
            // connection together with the activity.
            webSocket.close(1000, null);
        }
        super.onDestroy();
    }

    // Sends the EXIT key to a Samsung TV over the remote-control websocket
    public static final void sendExitKey(CastVideosOnTvActivity castVideosOnTvActivity) {
        SamsungRemoteKeys key = SamsungRemoteKeys.KEY_FF;
        try {
            WebSocket webSocket = castVideosOnTvActivity.webSocket;
            if (webSocket != null) {
                // OkHttp's send only queues the text frame and returns false instead of throwing
                // when the socket is already closed, so a dropped connection is silently ignored
                // here.
                webSocket.send("{\n    \"params\": {\n        \"Cmd\": \"Click\",\n        \"Option\": \"false\",\n        \"TypeOfRemote\": \"SendRemoteKey\",\n        \"DataOfCmd\": \"KEY_EXIT\"\n    },\n    \"method\": \"ms.remote.control\"\n}");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless position is set and smaller than the playlist size. For example, with 3
     * items, position 2 casts the last video and position 3 is ignored.
     */
    public final void playVideo() {
        String stringUrl;
        Integer num = this.position;
        if (num != null) {
            int iIntValue = num.intValue();
            if (!this.playlist.isEmpty() && iIntValue < this.playlist.size()) {
                Object obj = this.playlist.get(iIntValue);
                FileModel fileModel = (FileModel) obj;
                String pathThumbnail = fileModel.pathThumbnail;
                ImageView imageView = getBinding().icVideoImage;
                // The thumbnail is shown before publishing, so it appears even if no URL is
                // obtained and nothing is cast.
                AppExtKt.loadImage(imageView, pathThumbnail, this);
                ApplicationClass applicationClass = getApplication() instanceof ApplicationClass ? (ApplicationClass) getApplication() : null;
                if (applicationClass != null) {
                    WebHost webHost = applicationClass.getWebHost();
                    // The web host serves the local path and returns the URL the TV will fetch;
                    // with no web host or a null URL the method stops here.
                    if (webHost != null && (stringUrl = webHost.publishFile(fileModel.path)) != null) {
                        // Title and description come from the File when present and fall back to
                        // fixed text otherwise.
                        String title = fileModel.file != null ? fileModel.file.getName() : null;
                        String description = fileModel.file != null ? fileModel.file.getPath() : null;
                        MediaInfo.Builder icon = new MediaInfo.Builder(stringUrl, "video/mp4").setTitle(title == null ? "Video" : title).setDescription(description == null ? "Local Video" : description).setIcon("https://play-lh.googleusercontent.com/k_EwDL93-sWkEybP3QJ_UPmzoBRjARS1oqQ2T2r4KjxwSR_0cdH9u8ZntzRBP3CCug=w480-h960-rw");
                        SubtitleInfo.Builder builder = this.subtitleBuilder;
                        SubtitleInfo subtitleInfo = builder != null ? builder.build() : null;
                        // Throws NullPointerException when subtitleBuilder was never built, which
                        // is why setupViews must run first.
                        Objects.requireNonNull(subtitleInfo);
                        MediaInfo mediaInfoBuild = icon.setSubtitleInfo(subtitleInfo).build();
                        // Re-resolves the player in case a device was connected after setupViews
                        // ran.
                        if (this.mediaPlayer == null) {
                            ConnectableDevice connectableDevice = AppConstants.connectedDevice;
                            this.mediaPlayer = connectableDevice != null ? (MediaPlayer) connectableDevice.getCapability(MediaPlayer.class) : null;
                        }
                        MediaPlayer mediaPlayer = this.mediaPlayer;
                        if (mediaPlayer != null) {
                            // false disables looping in ConnectSDK's playMedia, and the null
                            // listener means success or failure is never reported back.
                            mediaPlayer.playMedia(mediaInfoBuild, false, null);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setupListeners() {
        LinearLayout icNext = getBinding().icNext;
        icNext.setOnClickListener(new ClickListener(this, 0));
        LinearLayout icPrevious = getBinding().icPrevious;
        icPrevious.setOnClickListener(new ClickListener(this, 1));
        LinearLayout icConnection = getBinding().icConnection;
        icConnection.setOnClickListener(new ClickListener(this, 2));
        ImageView icCast = getBinding().icCast;
        AppExtKt.setClickListener(icCast, new ClickAction(this, 4));
        ImageView icBack = getBinding().icBack;
        icBack.setOnClickListener(new ClickListener(this, 3));
        LinearLayout llClose = getBinding().llClose;
        AppExtKt.setClickListener(llClose, new ClickAction(this, 5));
        LinearLayout llMute = getBinding().llMute;
        AppExtKt.setClickListener(llMute, new ClickAction(this, 6));
        LinearLayout llRemote = getBinding().llRemote;
        AppExtKt.setClickListener(llRemote, new ClickAction(this, 7));
        LinearLayout llVolumePlus = getBinding().llVolumePlus;
        AppExtKt.setClickListener(llVolumePlus, new ClickAction(this, 8));
        LinearLayout llVolumeMinus = getBinding().llVolumeMinus;
        AppExtKt.setClickListener(llVolumeMinus, new ClickAction(this, 0));
        LinearLayout llPlayList = getBinding().llPlayList;
        AppExtKt.setClickListener(llPlayList, new ClickAction(this, 1));
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final ActivityCastVideosOnTvBinding createBinding() {
        // Inflated without a parent; the root is later cast to LinearLayout for the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_cast_videos_on_tv, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int id = R.id.btsMenu;
        // btsMenu must be present but is not kept in the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, R.id.btsMenu) != null) {
            id = R.id.ic_back;
            ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_back);
            if (icBack != null) {
                id = R.id.ic_Cast;
                ImageView icCast = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_Cast);
                if (icCast != null) {
                    id = R.id.ic_connection;
                    LinearLayout icConnection = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ic_connection);
                    if (icConnection != null) {
                        id = R.id.ic_Next;
                        LinearLayout icNext = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ic_Next);
                        if (icNext != null) {
                            id = R.id.ic_Previous;
                            LinearLayout icPrevious = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ic_Previous);
                            if (icPrevious != null) {
                                id = R.id.ic_VideoImage;
                                ImageView icVideoImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_VideoImage);
                                if (icVideoImage != null) {
                                    id = R.id.llClose;
                                    LinearLayout llClose = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llClose);
                                    if (llClose != null) {
                                        id = R.id.llMute;
                                        LinearLayout llMute = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llMute);
                                        if (llMute != null) {
                                            id = R.id.llPlayList;
                                            LinearLayout llPlayList = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llPlayList);
                                            if (llPlayList != null) {
                                                id = R.id.llRemote;
                                                LinearLayout llRemote = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llRemote);
                                                if (llRemote != null) {
                                                    id = R.id.llVolumeMinus;
                                                    LinearLayout llVolumeMinus = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llVolumeMinus);
                                                    if (llVolumeMinus != null) {
                                                        id = R.id.llVolumePlus;
                                                        LinearLayout llVolumePlus = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llVolumePlus);
                                                        if (llVolumePlus != null) {
                                                            return new ActivityCastVideosOnTvBinding((LinearLayout) view, icBack, icCast,
                                                                    icConnection, icNext, icPrevious, icVideoImage, llClose, llMute,
                                                                    llPlayList, llRemote, llVolumeMinus, llVolumePlus);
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
        // If, say, llMute is absent, id still holds R.id.llMute when the chain falls through, so
        // the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        try {
            BaseBundle extras = getIntent().getExtras();
            // getInt defaults to 0, so extras without a "pos" key start at the first item; no
            // extras at all leaves position null and nothing plays.
            this.position = extras != null ? Integer.valueOf(extras.getInt("pos", 0)) : null;
            ConnectableDevice device = AppConstants.connectedDevice;
            this.mediaPlayer = device != null ? (MediaPlayer) device.getCapability(MediaPlayer.class) : null;
            ConnectableDevice connectableDevice = AppConstants.connectedDevice;
            this.volumeControl = connectableDevice != null ? (VolumeControl) connectableDevice.getCapability(VolumeControl.class) : null;

            // WebVTT subtitles when the device supports them, SRT otherwise
            ConnectableDevice connectableDevice2 = AppConstants.connectedDevice;
            // The capability check decides whether the subtitle track is the .vtt or the .srt
            // file.
            this.subtitleBuilder = new SubtitleInfo.Builder((connectableDevice2 == null || !connectableDevice2.hasCapability("MediaPlayer.Subtitle.WebVTT")) ? "http://connectsdk.com/ConnectSDK.srt" : "http://connectsdk.com/ConnectSDK.vtt");
            SubtitleInfo.Builder label = this.subtitleBuilder.setLabel("English");
            if (label != null) {
                label.setLanguage("en");
            }

            // Clearing before addAll keeps a repeated setupViews from duplicating entries; the
            // playlist is its own list, so replacing AppConstants.items later does not change it.
            this.playlist.clear();
            this.playlist.addAll(AppConstants.items);

            // Runs only after the playlist, mediaPlayer and subtitleBuilder are in place, all of
            // which playVideo reads.
            playVideo();
            if (AppConstants.isConnected) {
                SSLContext sSLContext = SSLContext.getInstance("TLS");
                // The same TrustManagerPassing type backs both this TLS context and the trust
                // manager passed to OkHttp below.
                sSLContext.init(null, new TrustManagerPassing[]{new TrustManagerPassing()}, new SecureRandom());

                ConnectableDevice connectableDevice3 = AppConstants.connectedDevice;
                String ipAddress = connectableDevice3 != null ? connectableDevice3.getIpAddress() : null;
                // Builds the URL from the device's IP address and port 8002, with
                // AppConstants.deviceId as the token query parameter.
                String ip = "wss://" + ipAddress + ":8002/api/v2/channels/samsung.remote.control?token=" + AppConstants.deviceId;

                // Init OkHttp
                OkHttpClient client = new OkHttpClient.Builder()
                        .sslSocketFactory(sSLContext.getSocketFactory(), new TrustManagerPassing())
                        .readTimeout(1000L, TimeUnit.MILLISECONDS)
                        .hostnameVerifier(new AcceptAllHostnameVerifier(2))
                        .build();

                Request request = new Request.Builder().url(ip).build();
                // newWebSocket returns at once and connects in the background, so webSocket is
                // non-null before the socket is open; events go to SocketEventListener with code
                // 2.
                this.webSocket = client.newWebSocket(request, new SocketEventListener(2));
            }
        } catch (Throwable throwable) {
            // Checked exceptions from SSLContext.getInstance and init are rethrown unchanged
            // rather than wrapped, so setupViews need not declare them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so any throwable passes through
        // it. The method never returns normally, and its RuntimeException return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
