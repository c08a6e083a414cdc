/*
 * Holds the looked-up views of one inflated remote button page. Its root is returned by getRoot(),
 * and each control is a public final LinearLayout field set once in the constructor.
 */
package layouts;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout fragment_remote_btn_third, as the screen's createBinding() looks them up.
 */
public final class RemoteBtnThirdBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llBack;
    public final LinearLayout llExit;
    public final LinearLayout llForward;
    public final LinearLayout llGuide;
    public final LinearLayout llHDMI;
    public final LinearLayout llPSize;
    public final LinearLayout llPause;
    public final LinearLayout llPlay;
    public final LinearLayout llPrevious;
    public final LinearLayout llReturn;
    public final LinearLayout llSearch;

    /**
     * All eleven views after the root are LinearLayouts, so the compiler cannot catch two swapped
     * arguments. The caller's order must match this list exactly.
     */
    public RemoteBtnThirdBinding(LinearLayout rootView, LinearLayout llBack, LinearLayout llExit,
            LinearLayout llForward, LinearLayout llGuide, LinearLayout llHDMI, LinearLayout llPSize,
            LinearLayout llPause, LinearLayout llPlay, LinearLayout llPrevious, LinearLayout llReturn,
            LinearLayout llSearch) {
        this.rootView = rootView;
        this.llBack = llBack;
        this.llExit = llExit;
        this.llForward = llForward;
        this.llGuide = llGuide;
        this.llHDMI = llHDMI;
        this.llPSize = llPSize;
        this.llPause = llPause;
        this.llPlay = llPlay;
        this.llPrevious = llPrevious;
        this.llReturn = llReturn;
        this.llSearch = llSearch;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
