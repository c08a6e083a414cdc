/*
 * The lifecycle states of AsyncTaskForFiles, entered in declaration order.
 */
package com.valtara.forvizio.smarttv.screenshare.background;

/** The state of an AsyncTaskForFiles, as in AsyncTask.Status. */
public enum FileTaskStatus {
    PENDING,
    RUNNING,
    FINISHED
}
