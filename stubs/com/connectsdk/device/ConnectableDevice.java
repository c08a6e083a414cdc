// Stand-in for Connect SDK's ConnectableDevice (not served): a TV found by DiscoveryManager, with its
// DLNAService as the MediaPlayer and VolumeControl capabilities.
package com.connectsdk.device;

import com.connectsdk.service.DLNAService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {
    private final String ipAddress;
    private final String friendlyName;
    private final String modelName;
    private final DLNAService service;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean connected;

    public ConnectableDevice(String ipAddress, String friendlyName, String modelName, DLNAService service) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.modelName = modelName;
        this.service = service;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getModelName() {
        return modelName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    // MediaPlayer.class or VolumeControl.class; null for a capability the device lacks
    public <T> T getCapability(Class<T> capability) {
        return capability.isInstance(service) ? capability.cast(service) : null;
    }

    /**
     * The answer comes from DLNAService's static list, so it is the same for every device, unlike
     * Connect SDK, which asks the device's own services.
     */
    public boolean hasCapability(String capability) {
        return DLNAService.CAPABILITIES.contains(capability);
    }

    public void addListener(ConnectableDeviceListener listener) {
        listeners.add(listener);
    }

    // no pairing with this TV: ready at once, on the calling thread
    public void connect() {
        connected = true;
        for (ConnectableDeviceListener listener : listeners) {
            listener.onDeviceReady(this);
        }
    }

    public void disconnect() {
        connected = false;
        for (ConnectableDeviceListener listener : listeners) {
            listener.onDeviceDisconnected(this);
        }
    }

    public boolean isConnected() {
        return connected;
    }
}
