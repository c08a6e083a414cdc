/*
 * Holds the TV search screen's views: the back icon, a Lottie animation view named progress and
 * the RecyclerView of results. All are passed in already found, and getRoot returns the outer
 * LinearLayout the constructor received.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the layout activity_searching, as the screen's createBinding() looks them up.
 */
public final class SearchingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView icBack;
    public final LottieAnimationView progress;
    public final RecyclerView recyclerView;

    public SearchingBinding(LinearLayout rootView, ImageView icBack, LottieAnimationView progress,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.progress = progress;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
