// Stand-in for Play Core's connection to a store service (not served; the code names it t9.k_2).
// Nothing creates one here (s9.f_2.a is null); its members are the ones DashBoardActivity uses.
package t9;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import v8.TaskCompletionSource;

public class k_2 {
    public final Object f = new Object();
    // requests waiting for the service
    public final Set<TaskCompletionSource> e = new HashSet<>();
    public final AtomicInteger k = new AtomicInteger();
    public final f_2 b;

    public k_2(f_2 logger) {
        b = logger;
    }

    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
