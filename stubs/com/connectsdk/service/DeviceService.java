// Stand-in for Connect SDK's DeviceService (not served): the base of the services a TV offers.
package com.connectsdk.service;

public class DeviceService {
}
