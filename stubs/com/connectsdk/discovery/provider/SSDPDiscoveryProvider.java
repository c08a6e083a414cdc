// Stand-in for Connect SDK's SSDPDiscoveryProvider (not served). There is no SSDP here: DiscoveryManager asks the
// hosts named by the connectsdk.discovery.hosts property instead.
package com.connectsdk.discovery.provider;

import com.connectsdk.discovery.DiscoveryProvider;

public class SSDPDiscoveryProvider implements DiscoveryProvider {
}
