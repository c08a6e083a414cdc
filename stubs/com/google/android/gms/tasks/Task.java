// Stand-in for Play services' Task (not served): setException(e) completes it with an exception,
// addOnCompleteListener(listener) adds a completion listener (called at once when complete).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public class Task {
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public boolean isSuccessful() {
        synchronized (this) {
            return complete && exception == null;
        }
    }

    /**
     * An unfinished task gives null here, where the Play services Task throws
     * IllegalStateException; a failed one throws IllegalStateException here instead of
     * RuntimeExecutionException.
     */
    public Object getResult() {
        synchronized (this) {
            if (exception != null) {
                throw new IllegalStateException(exception);
            }
            return result;
        }
    }

    public void setException(Exception e) {
        List<OnCompleteListener> waiting;
        synchronized (this) {
            complete = true;
            exception = e;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : waiting) {
            listener.onComplete(this);
        }
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }
}
