/*
 * Receives a callback argument whose meaning depends on kind. For the photo and video screens (7
 * and 8) it is a filter-loading dialog. The listener shows the dialog, stores a new background
 * task on the owning activity and starts it over that screen's static item list and adapter with
 * the chosen filter.
 */
package listeners;

import android.app.Activity;
import android.app.Dialog;

import callbacks.ClickCallback;

import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.model.ChannelModelNew;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.Filter;
import com.valtara.forvizio.smarttv.screenshare.views.activities.PhotosActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.VideoActivity;

import handlers.FileListener;
import handlers.RemoteClickListener;
import handlers.SearchTask;

/**
 * Given the filter-loading dialog: kind 7 (photos) and 8 (videos) show it and start the task
 * that re-sorts the shown list by the filter; the task refreshes the list and dismisses it.
 * Kind 9 is given a row position of the Wi-Fi remote's channel list.
 */
public final class ItemListener implements ClickCallback {
    public final Activity owner;
    public final int kind;
    /**
     * Used only by kinds 7 and 8; kind 9 ignores it.
     */
    public final Filter filter;

    public ItemListener(Activity owner, int kind, Filter filter) {
        this.owner = owner;
        this.kind = kind;
        this.filter = filter;
    }

    @Override
    public void invoke(Object arg) {
        switch (kind) {
            case 7: {
                Dialog dialog = (Dialog) arg;
                dialog.show();
                PhotosActivity activity = (PhotosActivity) owner;
                // The task is stored on the activity before it starts. execute gets an empty
                // Integer array, so the task receives no parameters.
                activity.fileListener = new FileListener(PhotosActivity.photoList, activity.adapter, filter, dialog);
                activity.fileListener.execute(new Integer[0]);
                break;
            }
            case 8: {
                Dialog dialog = (Dialog) arg;
                dialog.show();
                VideoActivity activity = (VideoActivity) owner;
                // Same sequence as kind 7, with the video list, the video adapter and a
                // SearchTask.
                activity.searchTask = new SearchTask(VideoActivity.videoItems, activity.videoAdapter, filter, dialog);
                activity.searchTask.execute(new Integer[0]);
                break;
            }
            case 9: {
                // a row of the Wi-Fi remote's channel list: open that channel's link
                ChannelModelNew channel = RemoteClickListener.CHANNELS.get((Integer) arg);
                ((BaseActivity<?>) owner).openLink(channel.link);
                break;
            }
            // Other kinds ignore the argument.
            default:
                break;
        }
    }
}
