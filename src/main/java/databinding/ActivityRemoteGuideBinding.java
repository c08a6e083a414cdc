/*
 * Wraps the remote guide screen's outer LinearLayout and its back icon, the only view the screen
 * needs by name; getRoot returns the stored layout as given.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout activity_remote_guide, as the screen's createBinding() looks them up.
 */
public final class ActivityRemoteGuideBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView icBack;

    public ActivityRemoteGuideBinding(LinearLayout rootView, ImageView icBack) {
        this.rootView = rootView;
        this.icBack = icBack;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
