// Stand-in for Connect SDK's MediaPlayer capability (not served): asks the TV to play or show a URL.
package com.connectsdk.service.capability;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.command.ServiceCommandError;

public interface MediaPlayer {
    void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener);

    void displayImage(MediaInfo mediaInfo, LaunchListener listener);

    interface LaunchListener {
        /**
         * Typed Object here, where Connect SDK's LaunchListener receives a MediaLaunchObject.
         */
        void onSuccess(Object launch);

        void onError(ServiceCommandError error);
    }
}
