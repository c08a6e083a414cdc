/*
 * Holds the views of the second IR remote page. The field names, types and constructor order are
 * the same as IrSamsung1FragmentBinding, so code written against one can be copied to the other.
 * The constructor only stores the views, and getRoot returns the LinearLayout root.
 */
package bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout fragment_ir_samsung2, as the screen's createBinding() looks them up.
 */
public final class IrSamsung2FragmentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout channelDownBtn;
    public final LinearLayout channelUpBtn;
    public final LinearLayout downBtn;
    public final LinearLayout leftBtn;
    /**
     * loadFragment is a FrameLayout, while the directional, channel, volume and ok controls are
     * LinearLayout containers.
     */
    public final FrameLayout loadFragment;
    public final LinearLayout minusBtn;
    public final LinearLayout okBtn;
    public final LinearLayout plusBtn;
    public final LinearLayout rightBtn;
    public final LinearLayout upBtn;
    public final MaterialCardView wifiRemote;

    /**
     * The arguments must follow the field order. Same-typed LinearLayout parameters swapped by
     * mistake compile without error.
     */
    public IrSamsung2FragmentBinding(LinearLayout rootView, LinearLayout channelDownBtn, LinearLayout channelUpBtn,
            LinearLayout downBtn, LinearLayout leftBtn, FrameLayout loadFragment, LinearLayout minusBtn,
            LinearLayout okBtn, LinearLayout plusBtn, LinearLayout rightBtn, LinearLayout upBtn,
            MaterialCardView wifiRemote) {
        this.rootView = rootView;
        this.channelDownBtn = channelDownBtn;
        this.channelUpBtn = channelUpBtn;
        this.downBtn = downBtn;
        this.leftBtn = leftBtn;
        this.loadFragment = loadFragment;
        this.minusBtn = minusBtn;
        this.okBtn = okBtn;
        this.plusBtn = plusBtn;
        this.rightBtn = rightBtn;
        this.upBtn = upBtn;
        this.wifiRemote = wifiRemote;
    }

    /**
     * Returns the root stored by the constructor.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
