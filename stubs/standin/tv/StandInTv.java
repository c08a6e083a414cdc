// Stand-in for a Samsung smart TV on this machine (a device, not part of the app), for runs and tests.
// Plain HTTP on 127.0.0.1 at an ephemeral port (address() is the value for the discovery property
// connectsdk.discovery.hosts):
//   GET  /description.json  -> {"friendlyName","modelName"}
//   POST /media {"url","mimeType","title"}  fetches url (GET) before answering; keeps the announced mimeType and the fetch's content type, bytes
//        and status; answers 200 when the fetch got a 2xx, else 502 (only 127.0.0.1/localhost urls are fetched)
//   POST /volume/up, POST /volume/down, POST /mute {"mute":b}, GET /mute  -> {"volume":n,"mute":b}
// Secure WebSocket on 127.0.0.1:8002 at /api/v2/channels/samsung.remote.control (self-signed certificate issued
// by CN=SmartViewSDK): on open it sends {"event":"ms.channel.connect","data":{"token":"<token>"}}, and keeps
// the DataOfCmd of every ms.remote.control message it receives.
package standin.tv;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class StandInTv {
    public static final int REMOTE_PORT = 8002;
    public static final String REMOTE_PATH = "/api/v2/channels/samsung.remote.control";

    private final String friendlyName;
    private final String modelName;
    private final String token = String.valueOf(10000000 + new Random().nextInt(90000000));
    private final MockWebServer http = new MockWebServer();
    private final MockWebServer remote = new MockWebServer();
    private final OkHttpClient client = new OkHttpClient();

    private final List<String> keys = new ArrayList<>();
    private String mediaType;
    private String mediaMimeType;
    private byte[] mediaBytes;
    private int mediaStatus;
    private int volume = 10;
    private boolean muted;

    public StandInTv(String friendlyName, String modelName) {
        this.friendlyName = friendlyName;
        this.modelName = modelName;
    }

    public void start() throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
        http.start(loopback, 0);

        HeldCertificate certificate = new HeldCertificate.Builder()
                .commonName("SmartViewSDK")
                .organizationalUnit("Stand-in TV")
                .build();
        HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
                .heldCertificate(certificate)
                .build();
        remote.useHttps(serverCertificates.sslSocketFactory(), false);
        remote.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath() != null && request.getPath().startsWith(REMOTE_PATH)) {
                    return new MockResponse().withWebSocketUpgrade(new RemoteSocket());
                }
                return new MockResponse().setResponseCode(HttpURLConnection.HTTP_NOT_FOUND);
            }
        });
        remote.start(loopback, REMOTE_PORT);
    }

    public void stop() throws IOException {
        http.shutdown();
        remote.shutdown();
    }

    public String address() {
        return "127.0.0.1:" + http.getPort();
    }

    public String token() {
        return token;
    }

    public synchronized List<String> keys() {
        return new ArrayList<>(keys);
    }

    public synchronized String mediaType() {
        return mediaType;
    }

    /** The type the app announced for the last media request. */
    public synchronized String mediaMimeType() {
        return mediaMimeType;
    }

    public synchronized byte[] mediaBytes() {
        return mediaBytes;
    }

    public synchronized int mediaStatus() {
        return mediaStatus;
    }

    public synchronized int volume() {
        return volume;
    }

    public synchronized boolean muted() {
        return muted;
    }

    private MockResponse answer(RecordedRequest request) {
        String route = request.getMethod() + " " + request.getPath();
        switch (route) {
            case "GET /description.json": {
                JsonObject description = new JsonObject();
                description.addProperty("friendlyName", friendlyName);
                description.addProperty("modelName", modelName);
                return json(HttpURLConnection.HTTP_OK, description);
            }
            case "POST /media":
                JsonObject media = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
                return play(media.get("url").getAsString(), media.get("mimeType").getAsString());
            case "POST /volume/up":
                synchronized (this) {
                    volume = Math.min(100, volume + 1);
                }
                return volumeState();
            case "POST /volume/down":
                synchronized (this) {
                    volume = Math.max(0, volume - 1);
                }
                return volumeState();
            case "POST /mute": {
                boolean mute = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject().get("mute").getAsBoolean();
                synchronized (this) {
                    muted = mute;
                }
                return volumeState();
            }
            case "GET /mute":
                return volumeState();
            default:
                return new MockResponse().setResponseCode(HttpURLConnection.HTTP_NOT_FOUND);
        }
    }

    // fetches the media the way a TV does, and keeps what it got
    private MockResponse play(String url, String mimeType) {
        HttpUrl target = HttpUrl.parse(url);
        // A real TV fetches media from whatever host the url names; here any url that does not
        // parse or is not on loopback gets 400 before any fetch, and the media fields kept from
        // the previous request stay as they were.
        if (target == null || !(target.host().equals("127.0.0.1") || target.host().equals("localhost"))) {
            return new MockResponse().setResponseCode(HttpURLConnection.HTTP_BAD_REQUEST);
        }
        String type = null;
        byte[] bytes = new byte[0];
        int status;
        try (Response response = client.newCall(new Request.Builder().url(target).build()).execute()) {
            ResponseBody body = response.body();
            status = response.code();
            type = response.header("Content-Type");
            bytes = body.bytes();
        } catch (IOException e) {
            status = -1;
        }
        synchronized (this) {
            mediaMimeType = mimeType;
            mediaType = type;
            mediaBytes = bytes;
            mediaStatus = status;
        }
        JsonObject state = new JsonObject();
        state.addProperty("status", status);
        return json(status >= 200 && status < 300 ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_BAD_GATEWAY, state);
    }

    private MockResponse volumeState() {
        JsonObject state = new JsonObject();
        synchronized (this) {
            state.addProperty("volume", volume);
            state.addProperty("mute", muted);
        }
        return json(HttpURLConnection.HTTP_OK, state);
    }

    private static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json")
                .setBody(body.toString());
    }

    // the remote-control channel of one client
    private class RemoteSocket extends WebSocketListener {
        /**
         * The token goes out as soon as any client opens the socket, whereas a real Samsung TV
         * first asks the viewer on screen to allow a new remote and sends the token only once
         * allowed.
         */
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            JsonObject data = new JsonObject();
            data.addProperty("token", token);
            JsonObject connect = new JsonObject();
            connect.addProperty("event", "ms.channel.connect");
            connect.add("data", data);
            webSocket.send(connect.toString());
        }

        /**
         * A key is only recorded: unlike a real TV, a volume or mute key sent here leaves volume
         * and muted unchanged, since only the HTTP routes alter them.
         */
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                JsonObject message = JsonParser.parseString(text).getAsJsonObject();
                if (message.has("method") && "ms.remote.control".equals(message.get("method").getAsString())) {
                    String key = message.getAsJsonObject("params").get("DataOfCmd").getAsString();
                    synchronized (StandInTv.this) {
                        keys.add(key);
                    }
                }
            } catch (RuntimeException e) {
                // a message the TV does not understand is ignored
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, null);
        }
    }
}
