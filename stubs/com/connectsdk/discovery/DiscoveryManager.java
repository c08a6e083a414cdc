// Stand-in for Connect SDK's DiscoveryManager (not served). There is no SSDP here: start() reads the system
// property connectsdk.discovery.hosts (comma-separated host:port; unset: nothing is found), asks each host for
// GET /description.json ({"friendlyName","modelName"}) on a background thread, and reports each TV that
// answers (and passes a capability filter) through onDeviceAdded, on the main looper.
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.DeviceService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DiscoveryManager {
    public static final String HOSTS_PROPERTY = "connectsdk.discovery.hosts";

    public enum PairingLevel { OFF, ON }

    private static DiscoveryManager instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private List<CapabilityFilter> filters = new ArrayList<>();
    // addresses already reported since start(); main thread only
    private final Set<String> found = new HashSet<>();
    // bumped by start() and stop(): answers of an older search are dropped
    private volatile int searchGeneration;

    public static synchronized void init(Context context) {
        instance = new DiscoveryManager();
    }

    /**
     * Returns null when init(Context) has not been called, where Connect SDK's DiscoveryManager
     * throws an Error instead.
     */
    public static synchronized DiscoveryManager getInstance() {
        return instance;
    }

    // the services and providers do not matter here: every host is asked the same way
    public void registerDeviceService(Class<? extends DeviceService> service, Class<? extends DiscoveryProvider> provider) {
    }

    public void setCapabilityFilters(CapabilityFilter... capabilityFilters) {
        filters = Arrays.asList(capabilityFilters);
    }

    // the stand-in TV needs no pairing
    public void setPairingLevel(PairingLevel pairingLevel) {
    }

    public void addListener(DiscoveryManagerListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        String hosts = System.getProperty(HOSTS_PROPERTY);
        int current = ++searchGeneration;
        found.clear();
        if (hosts == null || hosts.trim().isEmpty()) {
            return;
        }
        Thread thread = new Thread(() -> {
            for (String address : hosts.split(",")) {
                ask(address.trim(), current);
            }
        }, "discovery");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        searchGeneration++;
        found.clear();
    }

    private void ask(String address, int current) {
        Request request = new Request.Builder().url("http://" + address + "/description.json").build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                return;
            }
            JsonObject description = JsonParser.parseString(response.body().string()).getAsJsonObject();
            String host = address.substring(0, address.lastIndexOf(':'));
            ConnectableDevice device = new ConnectableDevice(host,
                    description.get("friendlyName").getAsString(),
                    description.get("modelName").getAsString(),
                    new DLNAService(address));
            if (!passesFilters(device)) {
                return;
            }
            mainHandler.post(() -> {
                if (current != searchGeneration || !found.add(address)) {
                    return;
                }
                // Only onDeviceAdded is ever called here: a host that stops answering never
                // reaches onDeviceRemoved, which Connect SDK calls when a device goes away, and
                // failed requests never reach onDiscoveryFailed.
                for (DiscoveryManagerListener listener : listeners) {
                    listener.onDeviceAdded(this, device);
                }
            });
        } catch (Exception e) {
            // a host that does not answer is no TV
            Log.i("DiscoveryManager", "No TV at " + address + ": " + e.getMessage());
        }
    }

    // no filters: every device; otherwise a device that has all the capabilities of one filter
    private boolean passesFilters(ConnectableDevice device) {
        if (filters.isEmpty()) {
            return true;
        }
        for (CapabilityFilter filter : filters) {
            boolean all = true;
            for (String capability : filter.capabilities) {
                all &= device.hasCapability(capability);
            }
            if (all) {
                return true;
            }
        }
        return false;
    }
}
