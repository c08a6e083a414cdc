/*
 * Holds the back icon and the VideoView of the local video preview. getRoot returns the private
 * root, already typed as a LinearLayout.
 */
package yb;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout activity_local_videocast, as the screen's createBinding() looks them up.
 */
public final class ActivityLocalVideocastBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView icBack;
    public final VideoView videoView;

    public ActivityLocalVideocastBinding(LinearLayout rootView, ImageView icBack, VideoView videoView) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.videoView = videoView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
