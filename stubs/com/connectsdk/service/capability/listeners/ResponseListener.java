// Stand-in for Connect SDK's ResponseListener (not served).
package com.connectsdk.service.capability.listeners;

import com.connectsdk.service.command.ServiceCommandError;

public interface ResponseListener<T> {
    void onSuccess(T result);

    void onError(ServiceCommandError error);
}
