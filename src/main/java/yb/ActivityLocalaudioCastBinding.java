/*
 * Holds the views of the local audio preview: a back icon and two text views, tvName and tvPath.
 * The LinearLayout root is private and reached only through getRoot.
 */
package yb;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout activity_localaudio_cast, as the screen's createBinding() looks them up.
 */
public final class ActivityLocalaudioCastBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView icBack;
    public final TextView tvName;
    public final TextView tvPath;

    public ActivityLocalaudioCastBinding(LinearLayout rootView, ImageView icBack, TextView tvName, TextView tvPath) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.tvName = tvName;
        this.tvPath = tvPath;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
