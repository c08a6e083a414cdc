// Stand-in for Play Core's service request runnables (not served).
// kind 2: the review request itself, which fails (no store); kind 0: runs the request once "connected".
package com.google.android.play.core.review.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewException;

public class ServiceRequest implements Runnable {
    private final TaskCompletionSource source;
    private final Runnable request;
    private final int kind;

    public ServiceRequest(ReviewService service, TaskCompletionSource source, TaskCompletionSource result, int kind) {
        this.source = source;
        this.request = null;
        this.kind = kind;
    }

    public ServiceRequest(StoreConnection connection, TaskCompletionSource source, ServiceRequest request, int kind) {
        this.source = source;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                request.run();
                break;
            case 2:
                source.getTask().setException(new ReviewException());
                break;
            default:
                break;
        }
    }
}
