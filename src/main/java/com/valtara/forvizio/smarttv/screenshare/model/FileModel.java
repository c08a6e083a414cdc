/*
 * Mutable file entry whose constructors set only the path, leaving name, file and pathThumbnail
 * null.
 */
package com.valtara.forvizio.smarttv.screenshare.model;

import java.io.File;
import java.io.Serializable;

public final class FileModel implements Serializable {

        public String name;
        public String path;
        public File file;
        public String pathThumbnail;
        public FileModel() {
            // 127 has the 2 bit set, so this instance's path is null.
            this(127, null);
        }
        // Bit 2 of the mask marks the path as defaulted to null.
        public FileModel(int defaultsMask, String path) {
            String pathValue = (defaultsMask & 2) != 0 ? null : path;
            this.name = null;
            this.path = pathValue;
            this.file = null;
        }
    }
