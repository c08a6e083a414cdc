/*
 * Listens on the TV's remote-control WebSocket. Every text message is parsed as JSON. An
 * ms.channel.connect event that carries a token stores that token in AppConstants.deviceId, shared
 * by all screens. Open and failure are only logged with the kind.
 */
package callbacks;

import android.util.Log;

import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONObject;

/**
 * Listens on the TV's remote socket. Kinds: 0 audio, 1 photos, 2 video cast screens, 3 Wi-Fi
 * remote, 4 search screen. The TV answers every open with ms.channel.connect; its token is kept
 * in AppConstants.deviceId for the later sockets.
 */
public final class SocketEventListener extends WebSocketListener {
    public static final String TAG = "SocketEventListener";
    public final int kind;

    public SocketEventListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        Log.d(TAG, "open, kind " + this.kind);
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        try {
            JSONObject message = new JSONObject(text);
            // optString gives an empty string when "event" is missing, so such messages are
            // skipped without an exception.
            if ("ms.channel.connect".equals(message.optString("event"))) {
                JSONObject data = message.optJSONObject("data");
                // A connect event without a data object or without a token leaves the stored token
                // unchanged. A new token replaces the old one.
                if (data != null && data.has("token")) {
                    AppConstants.deviceId = data.getString("token");
                }
            }
        } catch (Exception e) {
            Log.w(TAG, "not a JSON message: " + text);
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        // A failure is logged and nothing else happens. The socket is not reopened and the token
        // stays set.
        Log.w(TAG, "failure, kind " + this.kind + ": " + t);
    }
}
