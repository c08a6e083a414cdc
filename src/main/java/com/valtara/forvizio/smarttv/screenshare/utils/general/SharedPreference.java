/*
 * Exposes one eager singleton through getInstance; its preferences field stays null until some
 * caller assigns it.
 */
package com.valtara.forvizio.smarttv.screenshare.utils.general;

import android.content.SharedPreferences;

public class SharedPreference {
    public static final SharedPreference instance = new SharedPreference();
    public SharedPreferences preferences;

    public static SharedPreference getInstance() {
        return instance;
    }
}
