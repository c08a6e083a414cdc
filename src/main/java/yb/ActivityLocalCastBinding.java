/*
 * Holds the back icon and the image view of the local photo preview. The LinearLayout root is
 * private and reached through getRoot.
 */
package yb;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout activity_local_cast, as the screen's createBinding() looks them up.
 */
public final class ActivityLocalCastBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView icBack;
    public final ImageView imageView;

    public ActivityLocalCastBinding(LinearLayout rootView, ImageView icBack, ImageView imageView) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.imageView = imageView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
