/*
 * Main-thread step of the device search. It appends a found device unless the list already holds
 * an equal one, then refreshes the adapter and the empty state.
 */
package compat;

import com.valtara.forvizio.smarttv.screenshare.model.DeviceSearchModel;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity;

/**
 * Kind 16: adds a discovered device to the search list once, then refreshes the list and its
 * empty state.
 */
public final class PostedRunnable implements Runnable {
    public final SearchingActivity activity;
    public final int kind;
    public final DeviceSearchModel model;

    public PostedRunnable(SearchingActivity activity, int kind, DeviceSearchModel model) {
        this.activity = activity;
        this.kind = kind;
        this.model = model;
    }

    @Override
    public void run() {
        // contains uses the model's equals; without an override, only the very same object counts
        // as already listed.
        if (!activity.getDevices().contains(model)) {
            activity.getDevices().add(model);
        }
        // The adapter may still be null here; the device is kept in the list either way.
        if (activity.getDeviceAdapter() != null) activity.getDeviceAdapter().notifyDataSetChanged();
        activity.updateEmptyState();
    }
}
