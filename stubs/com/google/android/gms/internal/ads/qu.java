// Stand-in for a Google Mobile Ads internal class (not served): its two background executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class qu {
    public static final Executor a = command -> new Thread(command, "ads-init").start();
    public static final Executor b = command -> new Thread(command, "ads-init").start();
}
