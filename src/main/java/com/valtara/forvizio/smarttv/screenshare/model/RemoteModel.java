/*
 * Immutable remote key holding a name, an image type and key codes; the array is stored without
 * copying, so later changes by the caller show through.
 */
package com.valtara.forvizio.smarttv.screenshare.model;

import java.io.Serializable;

public final class RemoteModel implements Serializable {

         public final String name;
         public final int type;
         public final int[] keyCodes;

        public RemoteModel(String Name, int imgType, int[] keyCodes) {
            this.name = Name;
            this.type = imgType;
            this.keyCodes = keyCodes;
        }

    }
