// Stand-in for Play Core's connection to a store service (not served).
// Nothing creates one here (ReviewService.connection is null); its members are the ones DashBoardActivity uses.
package com.google.android.play.core.review.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class StoreConnection {
    public final Object lock = new Object();
    // requests waiting for the service
    public final Set<TaskCompletionSource> pendingSources = new HashSet<>();
    public final AtomicInteger callCount = new AtomicInteger();
    public final PlayCoreLogger logger;

    public StoreConnection(PlayCoreLogger logger) {
        this.logger = logger;
    }

    public Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
