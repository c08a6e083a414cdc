// Stand-in for Connect SDK's DIALService (not served): only the app id registration is used.
package com.connectsdk.service;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class DIALService extends DeviceService {
    private static final Set<String> registeredApps = new CopyOnWriteArraySet<>();

    public static void registerApp(String appId) {
        registeredApps.add(appId);
    }
}
