/*
 * Connects to the tapped device on the search screen. It reads the row's model from the activity's
 * device list, shows the connecting dialog, and registers the screen's event handler before
 * starting the connection.
 */
package callbacks;

import com.connectsdk.device.ConnectableDevice;
import com.valtara.forvizio.smarttv.screenshare.model.DeviceSearchModel;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity;

/**
 * A device row was tapped (the adapter passes its position): shows the connecting dialog and
 * connects to that device; SearchEventHandler takes the result.
 */
public final class DeviceListener implements ClickCallback {
    public final SearchingActivity activity;

    public DeviceListener(SearchingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void invoke(Object arg) {
        // The argument must be a boxed Integer within the device list. An out-of-range position
        // throws before any dialog shows.
        DeviceSearchModel model = activity.getDevices().get((Integer) arg);
        ConnectableDevice device = model.connectableDevice;
        activity.showSearchingOnUiThread(activity);
        // The listener is added before connect so that a ready or failed event raised during
        // connect is not missed.
        device.addListener(activity.getEventHandler());
        device.connect();
    }
}
