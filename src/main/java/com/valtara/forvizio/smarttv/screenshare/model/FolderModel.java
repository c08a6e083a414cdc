/*
 * Folder name and path; toString shows the name, or an empty string when it is null.
 */
package com.valtara.forvizio.smarttv.screenshare.model;

import java.io.Serializable;

public class FolderModel implements Serializable {
    public String folderName;
    public String folderPath;

    @Override
    public final String toString() {
        return folderName != null ? folderName : "";
    }
}
