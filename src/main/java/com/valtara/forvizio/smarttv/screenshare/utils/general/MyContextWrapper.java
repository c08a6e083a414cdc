/*
 * Wraps an Android Context so its calls pass through to the base context; the protected
 * no-argument constructor starts with a null base.
 */
package com.valtara.forvizio.smarttv.screenshare.utils.general;

import android.content.Context;
import android.content.ContextWrapper;

public class MyContextWrapper extends ContextWrapper {

    protected MyContextWrapper() {
        super(null);
    }

    public MyContextWrapper(Context base) {
        super(base);
    }
}
