/*
 * Immutable channel holder of name, image resource id and link; without equals or hashCode,
 * instances compare by identity.
 */
package com.valtara.forvizio.smarttv.screenshare.model;

import java.io.Serializable;

public final class ChannelModelNew implements Serializable {

         public final int image;

         public final String name;
         public final String link ;

        public ChannelModelNew(String name, int image, String link) {
            this.image = image;
            this.name = name;
            this.link = link;
        }
    }
