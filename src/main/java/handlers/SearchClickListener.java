/*
 * Serves the three search screens with one class: kind 0 closes the screen, and kind 1 opens the
 * result at the tapped position through ItemCallback.openFile. The branch is chosen by the owner's
 * runtime type, which the constructors limit to the three search screens. Each branch passes that
 * screen's static results with its own pair of cast and local screens.
 */
package handlers;

import android.app.Activity;

import callbacks.ClickCallback;

import com.valtara.forvizio.smarttv.screenshare.views.activities.AudioSearchActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.CastAudiosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.CastPhotosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.CastVideosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.LocalAudioCastActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.LocalCastActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.LocalVideoCastActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.PhotosSearchActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.VideoSearchActivity;

/** Search screens: kind 0 back, kind 1 opens the picked file of the shown results. */
public final class SearchClickListener implements ClickCallback {
    public final Activity owner;
    public final int kind;

    public SearchClickListener(AudioSearchActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public SearchClickListener(PhotosSearchActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public SearchClickListener(VideoSearchActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void invoke(Object arg) {
        switch (kind) {
            case 0:
                owner.finish();
                break;
            case 1:
                // arg is cast to Integer and unboxed, so a null position throws here.
                open((Integer) arg);
                break;
        }
    }

    private void open(int pos) {
        // The audio and photo screens also store the position on the screen (position,
        // selectedIndex) before opening; the video branch stores nothing.
        if (owner instanceof AudioSearchActivity) {
            AudioSearchActivity activity = (AudioSearchActivity) owner;
            activity.position = pos;
            ItemCallback.openFile(activity, AudioSearchActivity.searchResults, pos, CastAudiosOnTvActivity.class, LocalAudioCastActivity.class);
        } else if (owner instanceof PhotosSearchActivity) {
            PhotosSearchActivity activity = (PhotosSearchActivity) owner;
            activity.selectedIndex = pos;
            ItemCallback.openFile(activity, PhotosSearchActivity.searchResults, pos, CastPhotosOnTvActivity.class, LocalCastActivity.class);
        } else {
            ItemCallback.openFile((VideoSearchActivity) owner, VideoSearchActivity.searchResults, pos, CastVideosOnTvActivity.class, LocalVideoCastActivity.class);
        }
    }
}
