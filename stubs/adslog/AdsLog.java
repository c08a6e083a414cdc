// Stand-in for the Google Mobile Ads logger (not served): writes to logcat under the tag "Ads".
package adslog;

import android.util.Log;

public class AdsLog {
    private static final String TAG = "Ads";

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
