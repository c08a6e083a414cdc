/*
 * Holds the looked-up views of one inflated remote layout. The root is kept private and returned
 * by getRoot() for the owner to attach, while the child views are public final fields.
 */
package layouts;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Views of the layout fragment_remote, as the screen's createBinding() looks them up.
 */
public final class RemoteBinding implements ViewBinding {
    /**
     * Reachable only through getRoot(), which the ViewBinding interface requires.
     */
    private final LinearLayout rootView;

    public final LinearLayout arrowBtnOn;
    public final LinearLayout arrowButton;
    public final LinearLayout buttonChange;
    public final LinearLayout numBtnFragemnt;
    public final DotsIndicator pageIndicatorButton;
    public final ViewPager remoteViewpager;
    public final RelativeLayout touchPad;
    public final ImageView trackPadOn;

    /**
     * Arguments are positional, and several neighbours share a type, such as four LinearLayouts in
     * a row. Swapping two of them still compiles but binds the wrong view, so the caller's order
     * must match this list exactly.
     */
    public RemoteBinding(LinearLayout rootView, LinearLayout arrowBtnOn, LinearLayout arrowButton,
            LinearLayout buttonChange, LinearLayout numBtnFragemnt, DotsIndicator pageIndicatorButton,
            ViewPager remoteViewpager, RelativeLayout touchPad, ImageView trackPadOn) {
        this.rootView = rootView;
        this.arrowBtnOn = arrowBtnOn;
        this.arrowButton = arrowButton;
        this.buttonChange = buttonChange;
        this.numBtnFragemnt = numBtnFragemnt;
        this.pageIndicatorButton = pageIndicatorButton;
        this.remoteViewpager = remoteViewpager;
        this.touchPad = touchPad;
        this.trackPadOn = trackPadOn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
