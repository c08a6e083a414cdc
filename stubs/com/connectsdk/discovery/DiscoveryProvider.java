// Stand-in for Connect SDK's DiscoveryProvider (not served): the type of the discovery protocols a service registers with.
package com.connectsdk.discovery;

public interface DiscoveryProvider {
}
