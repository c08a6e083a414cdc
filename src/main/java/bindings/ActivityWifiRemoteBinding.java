/*
 * Holds the views of the Wi-Fi remote screen, with a ConstraintLayout root. They include many
 * LinearLayout button containers, a MaterialCardView, a ViewPager with a DotsIndicator, a
 * RelativeLayout pad and an ImageView. The constructor stores the views exactly as passed and
 * looks nothing up. getRoot returns the root typed as ConstraintLayout.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Views of the layout activity_wifi_remote, as the screen's createBinding() looks them up.
 */
public final class ActivityWifiRemoteBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout, unlike the LinearLayout roots of the other view bindings
     * here, and it is reachable only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout arrowBtnOn;
    public final LinearLayout arrowButton;
    public final LinearLayout buttonChange;
    public final MaterialCardView channelbtn;
    public final LinearLayout llBack;
    public final LinearLayout llBottom;
    public final LinearLayout llKeyPad;
    public final LinearLayout llLeft;
    public final LinearLayout llOk;
    public final LinearLayout llPower;
    public final LinearLayout llRight;
    public final LinearLayout llTop;
    /**
     * numBtnFragemnt is kept under that spelling, so code that reads it must use the same name.
     */
    public final LinearLayout numBtnFragemnt;
    public final DotsIndicator pageIndicatorButton;
    public final ViewPager remoteViewpager;
    public final RelativeLayout touchPad;
    public final ImageView trackPadOn;

    /**
     * Fourteen of the parameters are LinearLayout. Swapping two of them still compiles but wires a
     * button to the wrong field, so the argument order must follow the field order exactly.
     */
    public ActivityWifiRemoteBinding(ConstraintLayout rootView, LinearLayout arrowBtnOn, LinearLayout arrowButton,
            LinearLayout buttonChange, MaterialCardView channelbtn, LinearLayout llBack, LinearLayout llBottom,
            LinearLayout llKeyPad, LinearLayout llLeft, LinearLayout llOk, LinearLayout llPower,
            LinearLayout llRight, LinearLayout llTop, LinearLayout numBtnFragemnt, DotsIndicator pageIndicatorButton,
            ViewPager remoteViewpager, RelativeLayout touchPad, ImageView trackPadOn) {
        this.rootView = rootView;
        this.arrowBtnOn = arrowBtnOn;
        this.arrowButton = arrowButton;
        this.buttonChange = buttonChange;
        this.channelbtn = channelbtn;
        this.llBack = llBack;
        this.llBottom = llBottom;
        this.llKeyPad = llKeyPad;
        this.llLeft = llLeft;
        this.llOk = llOk;
        this.llPower = llPower;
        this.llRight = llRight;
        this.llTop = llTop;
        this.numBtnFragemnt = numBtnFragemnt;
        this.pageIndicatorButton = pageIndicatorButton;
        this.remoteViewpager = remoteViewpager;
        this.touchPad = touchPad;
        this.trackPadOn = trackPadOn;
    }

    /**
     * The covariant ConstraintLayout return lets callers use constraint-specific APIs on the root
     * without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
