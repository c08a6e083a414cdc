// Stand-in for a Google Mobile Ads internal class (not served): flag loading and the key of the "init on a
// background thread" flag, which is off here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class gh {
    public static final Object J9 = "init_on_background_thread";

    public static void a(Context context) {
    }
}
