// Stand-in for Play services' TaskCompletionSource (not served): it holds the task it completes.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }
}
