/*
 * Immutable folder summary with folder name, first picture, picture count and path, compared by
 * value over all four fields.
 */
package com.valtara.forvizio.smarttv.screenshare.model;

import java.util.Objects;

    public final class HorizontalRvModel {

        public final String FolderName;

        public final String firstPic;

        public final Integer numberOfPics;

        public final String path;

        /**
         * The only constructor sets every field to null, so all instances built here are equal and
         * hash to 0.
         */
        public HorizontalRvModel() {
            this.numberOfPics = null;
            this.path = null;
            this.FolderName = null;
            this.firstPic = null;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HorizontalRvModel)) {
                return false;
            }
            HorizontalRvModel other = (HorizontalRvModel) obj;
            // Objects.equals compares the Integer count by value, so two boxed counts of 5 match
            // even when they are separate objects.
            return Objects.equals(this.numberOfPics, other.numberOfPics) && Objects.equals(this.path, other.path) && Objects.equals(this.FolderName, other.FolderName) && Objects.equals(this.firstPic, other.firstPic);
        }

        @Override
        public final int hashCode() {
            // Combines fields in the order count, path, FolderName, firstPic, multiplying by 31
            // between them and counting null as 0; with only numberOfPics set to 2 the result is 2
            // * 31^3 = 59582.
            Integer num = this.numberOfPics;
            int i = 0;
            int hashCode = (num == null ? 0 : num.hashCode()) * 31;
            String str = this.path;
            int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
            String str2 = this.FolderName;
            int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.firstPic;
            if (str3 != null) {
                i = str3.hashCode();
            }
            return hashCode3 + i;
        }

        @Override
        public final String toString() {
            return "HorizontalRvModel(numberOfPics=" + this.numberOfPics + ", path=" + this.path + ", FolderName=" + this.FolderName + ", firstPic=" + this.firstPic + ")";
        }
    }
