/*
 * Opens the photo at the tapped grid position. It passes the shared photo list and both the cast
 * and the local screen classes to ItemCallback.openFile.
 */
package actions;

import callbacks.ClickCallback;

import com.valtara.forvizio.smarttv.screenshare.views.activities.CastPhotosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.LocalCastActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.PhotosActivity;

import handlers.ItemCallback;

/** Cell callback of the photo grid (kind 11): opens the photo at the clicked position. */
public final class PhotoClickListener implements ClickCallback {
    public final int kind;
    public final PhotosActivity owner;

    public PhotoClickListener(int kind, PhotosActivity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void invoke(Object arg) {
        switch (kind) {
            case 11:
                // The argument must be a boxed Integer position, because a null or other type
                // fails at the unboxing cast. The list handed over is the static
                // PhotosActivity.photoList, not one held by this listener.
                ItemCallback.openFile(owner, PhotosActivity.photoList, (Integer) arg, CastPhotosOnTvActivity.class, LocalCastActivity.class);
                break;
        }
    }
}
