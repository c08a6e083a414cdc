/*
 * Holds the views of the video list screen: a LinearLayout root, three icon images, a
 * RecyclerView, a shimmer placeholder and a spinner. The constructor only stores what the caller
 * passes and looks nothing up. getRoot hands back the root as ViewBinding requires.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Views of the layout activity_video, as the screen's createBinding() looks them up.
 */
public final class ActivityVideoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView btsMenu;
    public final ImageView icBack;
    public final ImageView icSearch;
    public final RecyclerView recycleView;
    public final ShimmerFrameLayout shimmer;
    public final Spinner spinner;

    /**
     * No view is looked up or checked here, so a null passed in stays in its field and only fails
     * when a screen uses it.
     */
    public ActivityVideoBinding(LinearLayout rootView, ImageView btsMenu, ImageView icBack, ImageView icSearch,
            RecyclerView recycleView, ShimmerFrameLayout shimmer, Spinner spinner) {
        this.rootView = rootView;
        this.btsMenu = btsMenu;
        this.icBack = icBack;
        this.icSearch = icSearch;
        this.recycleView = recycleView;
        this.shimmer = shimmer;
        this.spinner = spinner;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers get the concrete root without a
     * cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
