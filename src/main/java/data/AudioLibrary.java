/*
 * Gives access to the three browsers' static file lists. Every getter returns the live static
 * field directly and ignores kind, so any change made through a returned list is seen by the
 * browser too.
 */
package data;

import com.valtara.forvizio.smarttv.screenshare.views.activities.AudioActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.PhotosActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.VideoActivity;

import java.util.ArrayList;

/**
 * Holder of the browsers' static file lists (kind 10 audio, 11 photos, 12 videos); the search
 * screens read their starting lists from it.
 */
public final class AudioLibrary {
    public final int kind;

    public AudioLibrary(int kind, int unused) {
        this.kind = kind;
    }

    /**
     * Returns the same list object on each call, not a copy.
     */
    public ArrayList getAudios() {
        return AudioActivity.audioList;
    }

    public ArrayList getPhotos() {
        return PhotosActivity.photoList;
    }

    public ArrayList getVideos() {
        return VideoActivity.videoItems;
    }
}
