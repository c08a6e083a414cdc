/*
 * Grid-cell callback of the video browser. For kind 14 it hands the clicked position, the static
 * video list and both cast screen classes to ItemCallback.openFile.
 */
package clicks;

import callbacks.ClickCallback;

import com.valtara.forvizio.smarttv.screenshare.views.activities.CastVideosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.LocalVideoCastActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.VideoActivity;

import handlers.ItemCallback;

/** Cell callback of the video grid (kind 14): opens the video at the clicked position. */
public final class VideoClickListener implements ClickCallback {
    public final int kind;
    public final VideoActivity owner;

    public VideoClickListener(int kind, VideoActivity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void invoke(Object arg) {
        // Every kind other than 14 does nothing.
        switch (kind) {
            case 14:
                // arg must be the boxed position as an Integer, or the cast throws. videoItems is
                // the same static list that AudioLibrary.getVideos returns.
                ItemCallback.openFile(owner, VideoActivity.videoItems, (Integer) arg, CastVideosOnTvActivity.class, LocalVideoCastActivity.class);
                break;
        }
    }
}
