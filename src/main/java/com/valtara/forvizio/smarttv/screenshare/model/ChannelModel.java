/*
 * Immutable channel entry holding a drawable resource id and a name, compared by both.
 */
package com.valtara.forvizio.smarttv.screenshare.model;

import com.valtara.forvizio.smarttv.screenshare.R;

import java.io.Serializable;
import java.util.Objects;

    public final class ChannelModel implements Serializable {

        public final int image;

        public final String Name;

        /**
         * Every instance gets the app icon and the same fixed name, so any two instances made here
         * are equal.
         */
        public ChannelModel() {
            this.image = R.drawable.ic_app_icon;
            this.Name = "Chnanel Name";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChannelModel)) {
                return false;
            }
            ChannelModel other = (ChannelModel) obj;
            return this.image == other.image && Objects.equals(this.Name, other.Name);
        }

        @Override
        public final int hashCode() {
            // Computes image*31 plus the Name hash; two channels with the same image and name
            // always hash alike, matching equals.
            return this.Name.hashCode() + (this.image * 31);
        }

        @Override
        public final String toString() {
            return "ChannelModel(img=" + this.image + ", Name=" + this.Name + ")";
        }
    }
