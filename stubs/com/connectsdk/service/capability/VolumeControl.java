// Stand-in for Connect SDK's VolumeControl capability (not served).
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/**
 * Connect SDK's VolumeControl also declares volume get, set and subscribe calls, which this stub
 * leaves out.
 */
public interface VolumeControl {
    void volumeUp(ResponseListener<Object> listener);

    void volumeDown(ResponseListener<Object> listener);

    void setMute(boolean isMute, ResponseListener<Object> listener);

    void getMute(MuteListener listener);

    interface MuteListener extends ResponseListener<Boolean> {
    }
}
