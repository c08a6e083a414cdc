/*
 * Holds the views of the photo-casting screen. These are next, previous, play and pause, mute,
 * remote, connection and close controls, plus setImage for the current photo. The root is private
 * and returned as a LinearLayout by getRoot.
 */
package yb;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout activity_cast_photos_on_tv, as the screen's createBinding() looks them up.
 */
public final class CastPhotosOnTvBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView icBack;
    public final LinearLayout icConnection;
    /**
     * The cast test taps icNext and icPrevious to step through the photos; they stop at both ends
     * rather than wrapping.
     */
    public final LinearLayout icNext;
    public final ImageView icPause;
    /**
     * Tapping icPlay starts the slideshow that steps to the last photo; llClose sends KEY_EXIT and
     * finishes the screen.
     */
    public final ImageView icPlay;
    public final LinearLayout icPrevious;
    public final LinearLayout llClose;
    public final LinearLayout llMute;
    public final LinearLayout llRemote;
    public final ImageView setImage;

    public CastPhotosOnTvBinding(LinearLayout rootView, ImageView icBack, LinearLayout icConnection,
            LinearLayout icNext, ImageView icPause, ImageView icPlay, LinearLayout icPrevious, LinearLayout llClose,
            LinearLayout llMute, LinearLayout llRemote, ImageView setImage) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.icConnection = icConnection;
        this.icNext = icNext;
        this.icPause = icPause;
        this.icPlay = icPlay;
        this.icPrevious = icPrevious;
        this.llClose = llClose;
        this.llMute = llMute;
        this.llRemote = llRemote;
        this.setImage = setImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
