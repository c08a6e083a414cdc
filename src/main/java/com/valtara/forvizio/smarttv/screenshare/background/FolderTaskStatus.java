/*
 * The lifecycle states of AsyncTaskForFolder, entered in declaration order.
 */
package com.valtara.forvizio.smarttv.screenshare.background;

/** The state of an AsyncTaskForFolder, as in AsyncTask.Status. */
public enum FolderTaskStatus {
    PENDING,
    RUNNING,
    FINISHED
}
