/*
 * Carries one device row's position to the device list adapter when that row is clicked.
 */
package listitems;

import callbacks.ClickCallback;

import com.valtara.forvizio.smarttv.screenshare.views.adpater.RvDeviceCast;

/**
 * Click on a device row: kind 0 is the whole row, kind 1 its connect button. Both hand the row
 * position to the adapter's listener, which connects to that device.
 */
public final class DeviceClickAction implements ClickCallback {
    public final RvDeviceCast adapter;
    /**
     * Fixed when the row is bound; whatever argument invoke receives is ignored, and this stored
     * position is passed instead.
     */
    public final int position;
    public final int kind;

    public DeviceClickAction(RvDeviceCast adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void invoke(Object arg) {
        // The same call runs for every kind, so the row and its connect button behave alike.
        adapter.listener.invoke(position);
    }
}
