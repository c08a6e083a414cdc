/*
 * Immutable media item record with name, path, size, file, duration, uri and url, compared by
 * value over all seven fields with nulls allowed.
 */
package com.valtara.forvizio.smarttv.screenshare.model;

import java.io.File;
import java.io.Serializable;
import java.util.Objects;

    public final class VerticalRvModel implements Serializable {

         public final String duration;

         public final File file;

         public final String imagePath;

         public final String imageSize;

         public final String imgName;

         public final String uri;

         public final String url;

        /**
         * Only constructor; every field starts null, so two instances built here are equal and
         * hash to 0.
         */
        public VerticalRvModel() {
            this.imgName = null;
            this.imagePath = null;
            this.imageSize = null;
            this.file = null;
            this.duration = null;
            this.uri = null;
            this.url = null;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VerticalRvModel)) {
                return false;
            }
            VerticalRvModel other = (VerticalRvModel) obj;
            // File fields compare by abstract pathname through File.equals, not by file contents,
            // so two File objects naming the same path match.
            return Objects.equals(this.imgName, other.imgName) && Objects.equals(this.imagePath, other.imagePath) && Objects.equals(this.imageSize, other.imageSize) && Objects.equals(this.file, other.file) && Objects.equals(this.duration, other.duration) && Objects.equals(this.uri, other.uri) && Objects.equals(this.url, other.url);
        }

        @Override
        public final int hashCode() {
            // Same 31-multiplier chain in the field order of equals: imgName, imagePath,
            // imageSize, file, duration, uri, url, with null as 0; setting only url to "a" gives
            // 97, and only duration to "a" gives 97 * 31^2 = 93217.
            String str = this.imgName;
            int i = 0;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.imagePath;
            int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.imageSize;
            int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
            File file = this.file;
            int hashCode4 = (hashCode3 + (file == null ? 0 : file.hashCode())) * 31;
            String str4 = this.duration;
            int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
            String str5 = this.uri;
            int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
            String str6 = this.url;
            if (str6 != null) {
                i = str6.hashCode();
            }
            return hashCode6 + i;
        }

        @Override
        public final String toString() {
            return "VerticalRvModel(imgName=" + this.imgName + ", imagepath=" + this.imagePath + ", imageSize=" + this.imageSize + ", file=" + this.file + ", duration=" + this.duration + ", Uri=" + this.uri + ", url=" + this.url + ")";
        }
    }
