/*
 * Serves local files over HTTP to devices on the same Wi-Fi network. startServer creates a
 * LocalHttpServer from the device's Wi-Fi IP. It does so only once, and only while Wi-Fi is the
 * connected network. publishFile registers a file path under a random eight-digit id and returns a
 * URL built from the server's host address, its port and that id under /_MEDIA/. The id-to-path
 * map lives here, the server is given this WebHost, and the Context sits in a static field shared
 * by all instances.
 */
package com.valtara.forvizio.smarttv.screenshare.utils.general;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import helpers.LocalHttpServer;

import java.util.HashMap;
import java.util.Random;

public class WebHost {
    public LocalHttpServer localServer;
    public static Context context;
    public static WebHost instance;

    // random eight-digit id
    public static String randomId() {
        // i is 10,000,000, and nextInt(90,000,000) gives 0 to 89,999,999. Adding i yields
        // 10,000,000 to 99,999,999, so the result always has exactly eight digits.
        int i = (int) Math.pow(10.0, 7.0);
        return String.valueOf((new Random()).nextInt(i * 9) + i);
    }

    public static boolean isNullOrBlank(String text) {
        // Also returns true for the literal text "null" in any case, after trimming; " NULL "
        // counts as blank.
        return text == null || text.trim().equals("") || text.trim().toLowerCase().equalsIgnoreCase("null");
    }

    public WebHost(Context context) {
        WebHost.context = context;
    }

    /**
     * Maps each generated id to the path it serves. It is created on the first publishFile call.
     */
    public HashMap fileMap;

    /**
     * startServer must already have created localServer; while it is null, the port log line
     * throws NullPointerException.
     */
    public final String publishFile(String path) {
        if (fileMap == null) {
            fileMap = new HashMap<>();
        }
        String name;
        // The loop draws again until it gets an unused id, so an existing id's path is never
        // overwritten.
        do {
            name = randomId();
        } while (fileMap.containsKey(name));
        fileMap.put(name, path);
        Log.i("WebHost", name);
        Log.i("WebHost", "putFile: port" + (localServer.serverSocket == null ? -1 : localServer.serverSocket.getLocalPort()));
        // If the server has no socket, the URL carries port -1 instead of failing.
        return "http://" + localServer.hostAddress + ":" + (localServer.serverSocket != null ? localServer.serverSocket.getLocalPort() : -1) + "/_MEDIA/" + name;
    }

    public final void startServer() {
        // Does nothing once a server exists. If no server was made, because Wi-Fi was off or no IP
        // was found, a later call tries again.
        if (localServer == null) {
            ConnectivityManager connectionManager = (ConnectivityManager) context.getSystemService("connectivity");
            NetworkInfo activeNetwork = connectionManager.getActiveNetworkInfo();
            boolean isWiFiAvailable = false;
            // The network must be available, connected and report the type name "WIFI"; any other
            // network, or none, leaves the server uncreated.
            if (activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected() && activeNetwork.getTypeName().equals("WIFI")) {
                Log.e("WebHost", "Wifi Available");
                isWiFiAvailable = true;
            } else {
                Log.e("WebHost", "Wifi Not Available");
            }
            if (isWiFiAvailable) {
                String ip = "";
                try {
                    WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService("wifi");
                    if (wm != null) {
                        // the address comes as an int with the lowest byte first
                        int ipInt = wm.getConnectionInfo().getIpAddress();
                        // ipInt & 255 becomes the first dotted part and ipInt >> 24 & 255 the
                        // last, which reverses the int's byte order into normal dotted form.
                        ip = String.format("%d.%d.%d.%d", ipInt & 255, ipInt >> 8 & 255, ipInt >> 16 & 255, ipInt >> 24 & 255);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ip = "";
                }
                // An empty IP, whether from a null WifiManager or a caught exception, skips
                // creating the server.
                if (!isNullOrBlank(ip)) {
                    localServer = new LocalHttpServer(this, ip);
                }
            }
        }
    }
}
