/*
 * Serves files to another device on the network through a minimal HTTP/1.1 server. start binds a
 * socket on the given address, and an accept thread hands each connection to its own worker
 * thread. serve reads one request, maps /_MEDIA/<id> through host.fileMap to a file path, and
 * streams the file whole or as a single byte range. Only GET and HEAD are answered, every response
 * closes the connection, and stop closes the socket, which ends the accept loop.
 */
package helpers;

import com.valtara.forvizio.smarttv.screenshare.utils.general.WebHost;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The app's own small HTTP server: the TV fetches the files WebHost.publishFile put in
 * WebHost.fileMap from GET /_MEDIA/<id>, with byte ranges when it asks for them.
 */
public final class LocalHttpServer {
    /**
     * Null until start() binds it; stop() closes it.
     */
    public ServerSocket serverSocket;
    public String hostAddress;
    public final WebHost host;
    private Thread acceptThread;

    /**
     * Extension-to-MIME table, checked before the JDK's guess and keyed by the lower-case
     * extension without the dot.
     */
    private static final Map<String, String> TYPES = new HashMap<>();

    static {
        TYPES.put("jpg", "image/jpeg");
        TYPES.put("jpeg", "image/jpeg");
        TYPES.put("png", "image/png");
        TYPES.put("gif", "image/gif");
        TYPES.put("webp", "image/webp");
        TYPES.put("bmp", "image/bmp");
        TYPES.put("mp4", "video/mp4");
        TYPES.put("3gp", "video/3gpp");
        TYPES.put("mkv", "video/x-matroska");
        TYPES.put("webm", "video/webm");
        TYPES.put("mp3", "audio/mpeg");
        TYPES.put("m4a", "audio/mp4");
        TYPES.put("aac", "audio/aac");
        TYPES.put("wav", "audio/wav");
        TYPES.put("ogg", "audio/ogg");
    }

    public LocalHttpServer(WebHost host, String ipAddress) {
        this.host = host;
        this.hostAddress = ipAddress;
    }

    // binds an ephemeral port on the Wi-Fi address and accepts on its own thread
    public void start() throws IOException {
        // Port 0 lets the system pick any free port, and 50 is the backlog. Binding to the given
        // address listens on that interface only. The chosen port is known only from serverSocket
        // after this returns.
        final ServerSocket socket = new ServerSocket(0, 50, InetAddress.getByName(hostAddress));
        serverSocket = socket;
        acceptThread = new Thread(() -> {
            // The loop ends only when the socket is closed: once stop() closes it, accept throws
            // and the check then fails.
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    Thread worker = new Thread(() -> serve(client), "LocalHttpServer-client");
                    // Daemon threads do not keep the process alive, so a transfer still running
                    // does not block exit.
                    worker.setDaemon(true);
                    worker.start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "LocalHttpServer");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    public void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
            if (acceptThread != null) {
                // Waits at most two seconds for the accept thread to see the closed socket.
                acceptThread.join(2000);
            }
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
        acceptThread = null;
    }

    private void serve(Socket client) {
        // try-with-resources closes the client socket on every path, matching the Connection:
        // close header.
        try (Socket s = client) {
            // ISO-8859-1 maps each byte to one char, so header bytes are read one for one without
            // decoding errors.
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
            String requestLine = in.readLine();
            if (requestLine == null) {
                return;
            }
            String range = null;
            // Headers end at the first empty line. Only Range is kept, and a repeated one
            // overwrites the earlier value. Its name is matched case-insensitively, and
            // substring(6) skips "range:".
            for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                if (line.toLowerCase(Locale.ROOT).startsWith("range:")) {
                    range = line.substring(6).trim();
                }
            }
            // For example, "GET /_MEDIA/42?x=1 HTTP/1.1" splits into method, path and version. An
            // empty request line yields one empty part and so gets 405.
            String[] parts = requestLine.split(" ");
            OutputStream out = s.getOutputStream();
            boolean head = parts[0].equals("HEAD");
            if (!head && !parts[0].equals("GET")) {
                respond(out, "405 Method Not Allowed", null, 0, null);
                return;
            }
            String path = parts.length > 1 ? parts[1] : "";
            int queryStart = path.indexOf('?');
            if (queryStart >= 0) {
                path = path.substring(0, queryStart);
            }
            Object filePath = null;
            if (path.startsWith("/_MEDIA/") && host.fileMap != null) {
                // Drops the 8-character /_MEDIA/ prefix and uses the rest as the key, so
                // /_MEDIA/42 looks up "42". A missing map, an unknown id, or a path that is not a
                // regular file all end in 404.
                filePath = host.fileMap.get(path.substring(8));
            }
            File file = filePath == null ? null : new File(filePath.toString());
            if (file == null || !file.isFile()) {
                respond(out, "404 Not Found", null, 0, null);
                return;
            }
            long length = file.length();
            long start = 0;
            long end = length - 1;
            String status = "200 OK";
            String contentRange = null;
            // Only a single range in bytes units is honoured. Several ranges or other units fall
            // back to a full 200 response.
            if (range != null && range.startsWith("bytes=") && !range.contains(",")) {
                String[] bounds = range.substring(6).split("-", -1);
                try {
                    if (bounds[0].trim().isEmpty()) {
                        // Suffix form: bytes=-500 on a 2000-byte file gives start 1500, end 1999.
                        // A suffix longer than the file starts at 0.
                        start = Math.max(0, length - Long.parseLong(bounds[1].trim()));
                    } else {
                        start = Long.parseLong(bounds[0].trim());
                        if (!bounds[1].trim().isEmpty()) {
                            // A given end is clamped to the last byte: bytes=100-99999 on 2000
                            // bytes serves 100-1999. The open form bytes=100- keeps end 1999.
                            end = Math.min(end, Long.parseLong(bounds[1].trim()));
                        }
                    }
                } catch (NumberFormatException e) {
                    // Unparseable numbers fall back to the whole file, which is still answered as
                    // 206 with a Content-Range covering every byte.
                    start = 0;
                    end = length - 1;
                }
                if (start >= length || start > end) {
                    respond(out, "416 Range Not Satisfiable", null, 0, "bytes */" + length);
                    return;
                }
                status = "206 Partial Content";
                contentRange = "bytes " + start + "-" + end + "/" + length;
            }
            // Bounds are inclusive, so bytes=0-0 sends 1 byte. An empty file with no range has end
            // -1 and count 0.
            long count = end - start + 1;
            respond(out, status, contentType(file.getName()), count, contentRange);
            // HEAD gets the same headers, including Content-Length, but no body.
            if (!head) {
                try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
                    raf.seek(start);
                    byte[] buffer = new byte[64 * 1024];
                    while (count > 0) {
                        // Reads at most 64 KiB or what is left of the range, whichever is smaller,
                        // so the cast to int never overflows.
                        int n = raf.read(buffer, 0, (int) Math.min(buffer.length, count));
                        if (n < 0) {
                            break;
                        }
                        out.write(buffer, 0, n);
                        count -= n;
                    }
                }
            }
            out.flush();
        } catch (IOException e) {
            // the TV closed the connection
        }
    }

    /**
     * Writes only the status line and headers, flushing them before the caller sends any body.
     * Accept-Ranges is sent on every response, errors included.
     */
    private static void respond(OutputStream out, String status, String type, long length, String contentRange) throws IOException {
        StringBuilder sb = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n");
        if (type != null) {
            sb.append("Content-Type: ").append(type).append("\r\n");
        }
        sb.append("Content-Length: ").append(length).append("\r\n");
        sb.append("Accept-Ranges: bytes\r\n");
        if (contentRange != null) {
            sb.append("Content-Range: ").append(contentRange).append("\r\n");
        }
        sb.append("Connection: close\r\n\r\n");
        out.write(sb.toString().getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    /**
     * For example, clip.MKV maps to video/x-matroska through the table. A name with no dot, a
     * trailing dot or an unknown extension goes to URLConnection's guess, then to
     * application/octet-stream.
     */
    static String contentType(String name) {
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : TYPES.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(name);
        }
        return type != null ? type : "application/octet-stream";
    }
}
