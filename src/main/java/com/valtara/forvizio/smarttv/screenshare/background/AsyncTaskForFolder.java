/*
 * Same scheme as the file tasks, but with its own single daemon worker, so folder loads queue
 * apart from file loads and can run alongside them. A cancelled task still runs doInBackground;
 * its result is then dropped with no callback at all, since this class has no onCancelled hook.
 */
package com.valtara.forvizio.smarttv.screenshare.background;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small AsyncTask for the folder loads: doInBackground runs on a worker thread, then
 * onPostExecute on the main thread unless the task was cancelled.
 */
public abstract class AsyncTaskForFolder {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "folder-task");
        thread.setDaemon(true);
        return thread;
    });

    public FolderTaskStatus status = FolderTaskStatus.PENDING;
    private volatile boolean cancelled;

    protected abstract Object doInBackground(Integer... params);

    protected void onPostExecute(Object result) {
    }

    public void execute(Integer... params) {
        status = FolderTaskStatus.RUNNING;
        Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> {
            Object result = doInBackground(params);
            main.post(() -> {
                // A cancel must land before this main-thread check; a later cancel cannot undo a
                // result that was already delivered.
                if (!cancelled) {
                    onPostExecute(result);
                }
                // Reached on both paths, so a cancelled task also ends in FINISHED.
                status = FolderTaskStatus.FINISHED;
            });
        });
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
