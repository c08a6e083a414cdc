/*
 * Wraps a ClickCallback in a click listener that drops rapid repeat taps before they reach the
 * delegate.
 */
package com.valtara.forvizio.smarttv.screenshare.utils.general;

import android.view.View;

import listeners.ButtonClickListener;

import callbacks.ClickCallback;

public final class OnSingleClickListener implements View.OnClickListener {
    public final ButtonClickListener delegate;
    /**
     * Static, so the 200 ms window is shared by every instance: a tap on one button also blocks a
     * tap on another button within that window.
     */
    public static long lastClickTime;

    public OnSingleClickListener(ClickCallback listener) {
        this.delegate = new ButtonClickListener(0, listener);
    }

    // ignores clicks that come within 200 ms of the last accepted one
    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // Ignored taps leave lastClickTime unchanged. For example, after a tap accepted at 1000, a
        // tap at 1150 is dropped because 1150 < 1200, and a tap at 1200 is passed on.
        if (currentTime >= lastClickTime + (long) 200) {
            lastClickTime = currentTime;
            this.delegate.onClick(view);
        }

    }
}
