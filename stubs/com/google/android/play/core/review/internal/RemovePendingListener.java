// Stand-in for Play Core's completion hook of a service request (not served):
// kind 1 drops the finished request from the connection's waiting set.
package com.google.android.play.core.review.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class RemovePendingListener implements OnCompleteListener {
    private final StoreConnection connection;
    private final TaskCompletionSource source;
    private final int kind;

    public RemovePendingListener(StoreConnection connection, TaskCompletionSource source, int kind) {
        this.connection = connection;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 1) {
            synchronized (connection.lock) {
                connection.pendingSources.remove(source);
            }
        }
    }
}
