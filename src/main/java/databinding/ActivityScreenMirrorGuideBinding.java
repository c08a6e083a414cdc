/*
 * Wraps the screen mirroring guide's outer LinearLayout and its back icon; nothing is looked up
 * here, the constructor only stores both views and getRoot returns the layout unchanged.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout activity_screen_mirror_guide, as the screen's createBinding() looks them up.
 */
public final class ActivityScreenMirrorGuideBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView icBack;

    public ActivityScreenMirrorGuideBinding(LinearLayout rootView, ImageView icBack) {
        this.rootView = rootView;
        this.icBack = icBack;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
