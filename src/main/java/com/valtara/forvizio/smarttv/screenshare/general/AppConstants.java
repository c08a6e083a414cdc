/*
 * Holds app-wide mutable static state, such as the connected device, connection and theme flags,
 * the current URL and name, and media paths, read and written from anywhere in the app.
 */
package com.valtara.forvizio.smarttv.screenshare.general;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;

public final class AppConstants {

    public static final ArrayList items  = new ArrayList<>();
    public static String deviceId;
    public static ConnectableDevice connectedDevice;
    public static boolean isConnected;
    public static String  currentUrl;
    public static boolean isDarkTheme;
    public static String  currentName;
    public static String  mediaPath;
    public static String  audioPath;
    public static String  serverUrl    = "http://192.168.100.9:8001";


}
