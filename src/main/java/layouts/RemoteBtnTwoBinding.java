/*
 * Holds the looked-up views of one inflated remote button page. Its root is returned by getRoot(),
 * and each digit and extra key is a public final LinearLayout field set once in the constructor.
 */
package layouts;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout fragment_remote_btntwo, as the screen's createBinding() looks them up.
 */
public final class RemoteBtnTwoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout llEight;
    public final LinearLayout llFive;
    public final LinearLayout llFour;
    public final LinearLayout llNine;
    public final LinearLayout llOne;
    public final LinearLayout llPip;
    public final LinearLayout llSeven;
    public final LinearLayout llSix;
    public final LinearLayout llThree;
    public final LinearLayout llTtx;
    public final LinearLayout llTwo;
    public final LinearLayout llZero;

    /**
     * Arguments run alphabetically by name, not by digit, and all twelve are LinearLayouts. The
     * compiler cannot catch a swap, so the caller must pass them in exactly this order.
     */
    public RemoteBtnTwoBinding(LinearLayout rootView, LinearLayout llEight, LinearLayout llFive, LinearLayout llFour,
            LinearLayout llNine, LinearLayout llOne, LinearLayout llPip, LinearLayout llSeven, LinearLayout llSix,
            LinearLayout llThree, LinearLayout llTtx, LinearLayout llTwo, LinearLayout llZero) {
        this.rootView = rootView;
        this.llEight = llEight;
        this.llFive = llFive;
        this.llFour = llFour;
        this.llNine = llNine;
        this.llOne = llOne;
        this.llPip = llPip;
        this.llSeven = llSeven;
        this.llSix = llSix;
        this.llThree = llThree;
        this.llTtx = llTtx;
        this.llTwo = llTwo;
        this.llZero = llZero;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
