// Stand-in for Connect SDK's DLNAService (not served): the media and volume service of a TV found by discovery.
// It talks HTTP/JSON to the TV at host:port (the stand-in TV, standin.tv.StandInTv):
//   POST /media {"url","mimeType","title"}   the TV fetches the url before it answers (200, or 502 if the fetch failed)
//   POST /volume/up, POST /volume/down        answer {"volume":n,"mute":b}
//   POST /mute {"mute":b}, GET /mute          answer {"volume":n,"mute":b}
// Each request is made synchronously on the calling thread; listeners may be null.
package com.connectsdk.service;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DLNAService extends DeviceService implements MediaPlayer, VolumeControl {
    public static final List<String> CAPABILITIES = Arrays.asList(
            "MediaPlayer.Play.Video", "MediaPlayer.Play.Audio", "MediaPlayer.Display.Image",
            "VolumeControl.UpDown", "VolumeControl.Mute.Set", "VolumeControl.Mute.Get");
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();

    private final String baseUrl;

    public DLNAService(String address) {
        baseUrl = "http://" + address;
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        sendMedia(mediaInfo, listener);
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        sendMedia(mediaInfo, listener);
    }

    private void sendMedia(MediaInfo mediaInfo, LaunchListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("url", mediaInfo.getUrl());
        body.addProperty("mimeType", mediaInfo.getMimeType());
        body.addProperty("title", mediaInfo.getTitle());
        try {
            send("/media", body.toString());
            // Passes back the MediaInfo itself, where Connect SDK hands the listener a
            // MediaLaunchObject holding the launch session and media control.
            if (listener != null) listener.onSuccess(mediaInfo);
        } catch (ServiceCommandError e) {
            if (listener != null) listener.onError(e);
        }
    }

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        answer(listener, "/volume/up", "{}");
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        answer(listener, "/volume/down", "{}");
    }

    @Override
    public void setMute(boolean isMute, ResponseListener<Object> listener) {
        JsonObject body = new JsonObject();
        body.addProperty("mute", isMute);
        answer(listener, "/mute", body.toString());
    }

    @Override
    public void getMute(MuteListener listener) {
        try {
            boolean mute = JsonParser.parseString(send("/mute", null)).getAsJsonObject().get("mute").getAsBoolean();
            if (listener != null) listener.onSuccess(mute);
        } catch (ServiceCommandError e) {
            if (listener != null) listener.onError(e);
        }
    }

    private void answer(ResponseListener<Object> listener, String path, String body) {
        try {
            send(path, body);
            if (listener != null) listener.onSuccess(null);
        } catch (ServiceCommandError e) {
            if (listener != null) listener.onError(e);
        }
    }

    // POST when there is a body, GET otherwise; returns the answer's text
    private String send(String path, String body) throws ServiceCommandError {
        Request.Builder request = new Request.Builder().url(baseUrl + path);
        if (body != null) {
            request.post(RequestBody.create(body, JSON));
        }
        try (Response response = client.newCall(request.build()).execute()) {
            String text = response.body().string();
            if (!response.isSuccessful()) {
                throw new ServiceCommandError("The TV answered " + response.code() + " to " + path);
            }
            return text;
        } catch (IOException e) {
            throw new ServiceCommandError("The TV did not answer " + path + ": " + e.getMessage());
        }
    }
}
