/*
 * Holds the views of the video search screen: a LinearLayout root, a back icon, the results
 * RecyclerView and the TextInputEditText where the query is typed. The constructor only stores the
 * views it is given. getRoot returns the root.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of the layout activity_video_search, as the screen's createBinding() looks them up.
 */
public final class ActivityVideoSearchBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView icBack;
    public final RecyclerView searchRecycleView;
    public final TextInputEditText searchText;

    /**
     * The arguments are stored as given, so the caller decides which view fills each field, and
     * nulls are not rejected.
     */
    public ActivityVideoSearchBinding(LinearLayout rootView, ImageView icBack, RecyclerView searchRecycleView,
            TextInputEditText searchText) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.searchRecycleView = searchRecycleView;
        this.searchText = searchText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
