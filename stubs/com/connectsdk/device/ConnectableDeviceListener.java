// Stand-in for Connect SDK's ConnectableDeviceListener (not served).
package com.connectsdk.device;

import com.connectsdk.service.command.ServiceCommandError;

public interface ConnectableDeviceListener {
    void onDeviceReady(ConnectableDevice d);

    void onDeviceDisconnected(ConnectableDevice d);

    void onConnectionFailed(ConnectableDevice d, ServiceCommandError e);
}
