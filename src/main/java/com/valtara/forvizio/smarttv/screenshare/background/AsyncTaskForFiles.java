/*
 * Runs a subclass's background work on one shared daemon worker thread and delivers the result to
 * the main thread through a Handler. Tasks from all instances queue on that single thread, so they
 * run one at a time in the order execute was called. cancel only sets a flag: doInBackground still
 * runs to its end, and the flag then decides on the main thread which callback receives the
 * result.
 */
package com.valtara.forvizio.smarttv.screenshare.background;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small AsyncTask for the file loads and sorts: doInBackground runs on a worker thread, then
 * onPostExecute on the main thread, or onCancelled there if the task was cancelled.
 */
public abstract class AsyncTaskForFiles {
    /**
     * Static and single-threaded, so a slow load delays every later file task. The daemon flag
     * keeps this thread from holding the JVM open.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "file-task");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * PENDING until execute is called, RUNNING until the main-thread callback has finished.
     */
    public FileTaskStatus status = FileTaskStatus.PENDING;
    private volatile boolean cancelled;

    protected abstract Object doInBackground(Integer... params);

    protected void onPostExecute(Object result) {
    }

    protected void onCancelled() {
    }

    public void execute(Integer... params) {
        status = FileTaskStatus.RUNNING;
        Handler main = new Handler(Looper.getMainLooper());
        WORKER.execute(() -> {
            Object result = doInBackground(params);
            main.post(() -> {
                // Checked after the work is done, on the main thread, so any cancel made before
                // this posted block runs still drops the result.
                if (cancelled) {
                    onCancelled();
                } else {
                    onPostExecute(result);
                }
                // Set after the callback on both paths, so FINISHED means onPostExecute or
                // onCancelled has already run.
                status = FileTaskStatus.FINISHED;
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
