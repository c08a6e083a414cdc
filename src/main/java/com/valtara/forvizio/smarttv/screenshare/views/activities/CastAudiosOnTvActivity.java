/*
 * Plays an audio file chosen from a shared item list on a connected TV and opens a websocket
 * remote-control channel to that TV. setupViews reads the start position from the intent, takes
 * the media player and volume capabilities from the globally stored connected device, builds
 * subtitle settings, copies AppConstants.items into the playlist and immediately casts the
 * selected entry. Casting publishes the local file through the application's WebHost and passes
 * the resulting URL to the device's MediaPlayer. When AppConstants.isConnected is set, a websocket
 * to the TV carries key commands such as the exit key, and onDestroy closes it.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ClickAction;
import callbacks.AcceptAllHostnameVerifier;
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

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import databinding.CastAudiosOnTvBinding;

public final class CastAudiosOnTvActivity extends BaseActivity<CastAudiosOnTvBinding> {

    /**
     * Position in playlist to cast; null when the intent had no extras, in which case
     * castCurrentAudio does nothing.
     */
    public Integer selectedIndex;
    public boolean isCasting;
    public MediaPlayer mediaPlayer;
    public VolumeControl volumeControl;
    /**
     * Only assigned when AppConstants.isConnected was true during setupViews, so it stays null
     * otherwise and sendExitKey then sends nothing.
     */
    public WebSocket webSocket;
    /**
     * Built in setupViews; castCurrentAudio requires it to be set, because a null builder makes
     * requireNonNull throw.
     */
    public SubtitleInfo.Builder subtitleBuilder;
    public static final int DEFAULT_POS = 0;
    /**
     * Raw list filled from AppConstants.items; castCurrentAudio casts entries to FileModel, so any
     * other element type fails there with a ClassCastException.
     */
    public final ArrayList playlist = new ArrayList();
    public Float volume = 10.0F;

    /**
     * Casts the playlist entry at selectedIndex and stops silently at the first missing piece: a
     * null index, an empty list, an index at or past the size, an application that is not
     * ApplicationClass, no WebHost, or no published URL. For example, with three items, index 2
     * casts the last one and index 3 casts nothing.
     */
    public final void castCurrentAudio() {
        Number pos = this.selectedIndex;
        if (pos != null) {
            int index = pos.intValue();
            ArrayList list = this.playlist;
            if (!list.isEmpty() && index < this.playlist.size()) {
                Object item = this.playlist.get(index);
                FileModel video = (FileModel) item;
                String filePath = video.path;
                ApplicationClass appClass = null;
                Application application;
                if ((application = this.getApplication()) instanceof ApplicationClass) {
                    appClass = (ApplicationClass) application;
                }

                if (appClass != null) {
                    WebHost webHost = appClass.getWebHost();
                    if (webHost != null) {
                        // The local file path is turned into a URL the TV can fetch; a null result
                        // means nothing is sent to the TV.
                        String deliveredVideoUrl = webHost.publishFile(filePath);
                        if (deliveredVideoUrl != null) {
                            // Every file is announced with the audio/mp3 type, whatever its real
                            // format.
                            MediaInfo.Builder mediaBuilder = new MediaInfo.Builder(deliveredVideoUrl, "audio/mp3");
                            File file = video.file;
                            String text;
                            if (file != null) {
                                text = file.getName();
                            } else {
                                text = null;
                            }

                            // Title is the file name, such as song.mp3 for a file at
                            // /sdcard/Music/song.mp3, or "Audio" when the model has no File.
                            if (text == null) {
                                text = "Audio";
                            }

                            MediaInfo.Builder titledBuilder = mediaBuilder.setTitle(text);
                            file = video.file;
                            if (file != null) {
                                text = file.getPath();
                            } else {
                                text = null;
                            }

                            // Description is the full path of the same File, or "Local Audio" when
                            // there is none.
                            if (text == null) {
                                text = "Local Audio";
                            }

                            titledBuilder = titledBuilder.setDescription(text).setIcon("https://play-lh.googleusercontent.com/k_EwDL93-sWkEybP3QJ_UPmzoBRjARS1oqQ2T2r4KjxwSR_0cdH9u8ZntzRBP3CCug=w480-h960-rw");
                            SubtitleInfo.Builder subtitles = this.subtitleBuilder;
                            SubtitleInfo subtitleInfo;
                            if (subtitles != null) {
                                subtitleInfo = subtitles.build();
                            } else {
                                subtitleInfo = null;
                            }

                            // Throws NullPointerException if setupViews has not created the
                            // subtitle builder, so this method must run after it.
                            Objects.requireNonNull(subtitleInfo);
                            MediaInfo media = titledBuilder.setSubtitleInfo(subtitleInfo).build();
                            // The player is fetched again from the connected device if setupViews
                            // found none, so a device connected later can still be used.
                            if (this.mediaPlayer == null) {
                                ConnectableDevice device = AppConstants.connectedDevice;
                                this.mediaPlayer = device != null ? device.getCapability(MediaPlayer.class) : null;
                            }

                            MediaPlayer player = this.mediaPlayer;
                            if (player != null) {
                                // Playback is started without looping and with no result listener,
                                // so failures on the TV side are not reported here.
                                player.playMedia(media, false, null);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends a click of KEY_EXIT through the remote-control websocket as a JSON message whose
     * method is ms.remote.control. It is static and takes the activity explicitly; it does nothing
     * when no socket was opened, and any exception from send is only printed.
     */
    public static final void sendExitKey(CastAudiosOnTvActivity activity) {
        SamsungRemoteKeys keys = SamsungRemoteKeys.KEY_FF;
        try {
            WebSocket socket = activity.webSocket;
            if (socket != null) {
                socket.send("{\n    \"params\": {\n        \"Cmd\": \"Click\",\n        \"Option\": \"false\",\n        \"TypeOfRemote\": \"SendRemoteKey\",\n        \"DataOfCmd\": \"KEY_EXIT\"\n    },\n    \"method\": \"ms.remote.control\"\n}");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches one handler to each control; each handler is built from this activity and an
     * integer code. ClickListener instances go through the plain View listener, while ClickAction
     * instances go through AppExtKt.setOnClick.
     */
    @Override
    public final void setupListeners() {
        ((CastAudiosOnTvBinding) this.getBinding()).icNext.setOnClickListener(new ClickListener(this, 0));
        ((CastAudiosOnTvBinding) this.getBinding()).icPrevious.setOnClickListener(new ClickListener(this, 1));
        ((CastAudiosOnTvBinding) this.getBinding()).icConnection.setOnClickListener(new ClickListener(this, 2));
        ImageView icCast = ((CastAudiosOnTvBinding) this.getBinding()).icCast;
        ClickAction handler = new ClickAction(this, 4);
        AppExtKt.setOnClick(icCast, handler);
        ((CastAudiosOnTvBinding) this.getBinding()).icBack.setOnClickListener(new ClickListener(this, 3));
        LinearLayout layout = ((CastAudiosOnTvBinding) this.getBinding()).llClose;
        handler = new ClickAction(this, 5);
        AppExtKt.setOnClick(layout, handler);
        layout = ((CastAudiosOnTvBinding) this.getBinding()).llMute;
        handler = new ClickAction(this, 6);
        AppExtKt.setOnClick(layout, handler);
        layout = ((CastAudiosOnTvBinding) this.getBinding()).llRemote;
        handler = new ClickAction(this, 7);
        AppExtKt.setOnClick(layout, handler);
        layout = ((CastAudiosOnTvBinding) this.getBinding()).llVolumePlus;
        handler = new ClickAction(this, 8);
        AppExtKt.setOnClick(layout, handler);
        layout = ((CastAudiosOnTvBinding) this.getBinding()).llVolumeMinus;
        handler = new ClickAction(this, 0);
        AppExtKt.setOnClick(layout, handler);
        LinearLayout llPlayList = ((CastAudiosOnTvBinding) this.getBinding()).llPlayList;
        handler = new ClickAction(this, 1);
        AppExtKt.setOnClick(llPlayList, handler);
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final CastAudiosOnTvBinding createBinding() {
        // Inflates the layout and looks up each required child by id in a fixed order, returning
        // the binding only if all are present.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_cast_audios_on_tv, null, false);
        // id always holds the last id looked up, so when a lookup fails the exception below names
        // exactly that view; if llMute is missing, for example, the message ends with the resource
        // name of R.id.llMute.
        int id = R.id.btsMenu;
        // btsMenu and ic_VideoImage must exist in the layout, but they are not passed to the
        // binding constructor.
        ImageView btsMenu = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btsMenu);
        if (btsMenu != null) {
            id = R.id.ic_back;
            ImageView icBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_back);
            if (icBack != null) {
                id = R.id.ic_Cast;
                ImageView icCast = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_Cast);
                if (icCast != null) {
                    id = R.id.ic_connection;
                    LinearLayout icConnection = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ic_connection);
                    if (icConnection != null) {
                        id = R.id.ic_Next;
                        LinearLayout icNext = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ic_Next);
                        if (icNext != null) {
                            id = R.id.ic_Previous;
                            LinearLayout icPrevious = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ic_Previous);
                            if (icPrevious != null) {
                                id = R.id.ic_VideoImage;
                                ImageView icVideoImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ic_VideoImage);
                                if (icVideoImage != null) {
                                    id = R.id.llClose;
                                    LinearLayout llClose = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llClose);
                                    if (llClose != null) {
                                        id = R.id.llMute;
                                        LinearLayout llMute = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMute);
                                        if (llMute != null) {
                                            id = R.id.llPlayList;
                                            LinearLayout llPlayList = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llPlayList);
                                            if (llPlayList != null) {
                                                id = R.id.llRemote;
                                                LinearLayout llRemote = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llRemote);
                                                if (llRemote != null) {
                                                    id = R.id.llVolumeMinus;
                                                    LinearLayout llVolumeMinus = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llVolumeMinus);
                                                    if (llVolumeMinus != null) {
                                                        id = R.id.llVolumePlus;
                                                        LinearLayout llVolumePlus = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llVolumePlus);
                                                        if (llVolumePlus != null) {
                                                            return new CastAudiosOnTvBinding((LinearLayout) rootView, icBack, icCast, icConnection, icNext, icPrevious, llClose, llMute, llPlayList, llRemote, llVolumeMinus, llVolumePlus);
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

        // Reached only when a lookup returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The order matters: the subtitle builder and the playlist must be ready before
     * castCurrentAudio runs, since that method reads both.
     */
    @Override
    public final void setupViews() {
        try {
            Bundle extras = this.getIntent().getExtras();
            if (extras != null) {
                // With extras present but no "pos" key, casting starts at index 0; with no extras
                // at all, the index is null and nothing is cast.
                this.selectedIndex = extras.getInt("pos", 0);
            } else {
                this.selectedIndex = null;
            }

            ConnectableDevice device = AppConstants.connectedDevice;
            this.mediaPlayer = device != null ? device.getCapability(MediaPlayer.class) : null;
            device = AppConstants.connectedDevice;
            this.volumeControl = device != null ? device.getCapability(VolumeControl.class) : null;
            device = AppConstants.connectedDevice;
            boolean supportsWebVtt;
            // A device that reports WebVTT subtitle support gets the .vtt track URL; every other
            // device, including no device, gets the .srt one.
            if (device != null && device.hasCapability("MediaPlayer.Subtitle.WebVTT")) {
                supportsWebVtt = true;
            } else {
                supportsWebVtt = false;
            }

            String subtitleUrl;
            if (supportsWebVtt) {
                subtitleUrl = "http://connectsdk.com/ConnectSDK.vtt";
            } else {
                subtitleUrl = "http://connectsdk.com/ConnectSDK.srt";
            }

            this.subtitleBuilder = new SubtitleInfo.Builder(subtitleUrl);
            // setLabel returns the builder, so setLanguage applies to the same object stored in
            // subtitleBuilder.
            SubtitleInfo.Builder labelledBuilder = this.subtitleBuilder.setLabel("English");
            if (labelledBuilder != null) {
                labelledBuilder.setLanguage("en");
            }

            ArrayList list = this.playlist;
            // The playlist is cleared before copying, so a second setupViews call does not produce
            // duplicate entries.
            list.clear();
            list.addAll(AppConstants.items);
            this.castCurrentAudio();
            if (AppConstants.isConnected) {
                // Secure websocket to the TV's remote-control channel
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // The TLS context uses TrustManagerPassing instead of the platform default trust
                // managers.
                TrustManager[] trustManagers = new TrustManager[]{new TrustManagerPassing()};
                sslContext.init(null, trustManagers, new SecureRandom());
                StringBuilder urlBuilder = new StringBuilder("wss://");
                device = AppConstants.connectedDevice;
                String ipAddress = null;
                if (device != null) {
                    ipAddress = device.getIpAddress();
                }

                // If no device is stored, the address is null and StringBuilder appends the
                // literal text null to the URL.
                urlBuilder = urlBuilder.append(ipAddress);
                urlBuilder = urlBuilder.append(":8002/api/v2/channels/samsung.remote.control?token=").append(AppConstants.deviceId);
                String socketUrl = urlBuilder.toString();
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                TrustManagerPassing trustManager = new TrustManagerPassing();
                // The same TrustManagerPassing type is handed to OkHttp with the socket factory,
                // and reads time out after one second.
                OkHttpClient.Builder configuredBuilder = clientBuilder.sslSocketFactory(socketFactory, trustManager).readTimeout(1000L, TimeUnit.MILLISECONDS);
                AcceptAllHostnameVerifier hostnameVerifier = new AcceptAllHostnameVerifier(0);
                OkHttpClient client = configuredBuilder.hostnameVerifier(hostnameVerifier).build();
                Request request = new Request.Builder().url(socketUrl).build();
                SocketEventListener listener = new SocketEventListener(0);
                // The socket is opened asynchronously; events go to SocketEventListener, and the
                // returned handle is kept for sendExitKey and onDestroy.
                this.webSocket = client.newWebSocket(request, listener);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from SSLContext.getInstance and init leave this method unchanged,
            // without a throws clause; the throw keyword only lets the compiler see that control
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroy() {
        // Closes the remote-control socket with status 1000, the WebSocket normal-closure code,
        // before the superclass tears the activity down.
        WebSocket socket = this.webSocket;
        if (socket != null) {
            socket.close(1000, null);
        }

        super.onDestroy();
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown as is and
        // this method never returns.
        throw (T) thrown;
    }
}
