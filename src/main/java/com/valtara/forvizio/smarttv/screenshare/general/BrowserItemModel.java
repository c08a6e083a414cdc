/*
 * Immutable value for a browser entry; equality and hash cover title, icon and link together.
 */
package com.valtara.forvizio.smarttv.screenshare.general;

import java.io.Serializable;
import java.util.Objects;

public final class BrowserItemModel implements Serializable {

        public final int icon;

        public final String link;

        public final String title;

        /**
         * Sets empty strings, not null, so hashCode can call hashCode on both strings.
         */
        public BrowserItemModel() {
            this.title = "";
            this.icon = 0;
            this.link = "";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BrowserItemModel)) {
                return false;
            }
            BrowserItemModel other = (BrowserItemModel) obj;
            return Objects.equals(this.title, other.title) && this.icon == other.icon && Objects.equals(this.link, other.link);
        }

        @Override
        public final int hashCode() {
            // Same as the usual 31-multiplier chain, (title*31 + icon)*31 + link; for the default
            // instance this is (0*31+0)*31+0 = 0.
            return this.link.hashCode() + (((this.title.hashCode() * 31) + this.icon) * 31);
        }

        @Override
        public final String toString() {
            return "BrowserItemModel(title=" + this.title + ", icon=" + this.icon + ", link=" + this.link + ")";
        }
    }
