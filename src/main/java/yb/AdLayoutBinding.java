/*
 * Wraps the included ad block and its required call-to-action button. bind looks the button up
 * under a given root and builds the binding. It throws if the button is missing or the root is not
 * a LinearLayout.
 */
package yb;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valtara.forvizio.smarttv.screenshare.R;

/**
 * Views of the layout ad_layout, the ad block included with id adLayout.
 */
public final class AdLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton adCallToAction;

    public AdLayoutBinding(LinearLayout rootView, MaterialButton adCallToAction) {
        this.rootView = rootView;
        this.adCallToAction = adCallToAction;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * findChildViewById searches only below rootView, so rootView must be the ad block's own root.
     */
    public static AdLayoutBinding bind(View rootView) {
        MaterialButton adCallToAction = ViewBindings.findChildViewById(rootView, R.id.adCallToAction);
        if (adCallToAction == null) {
            // The message names the full resource name of the missing id, so the failing layout
            // can be found.
            String name = rootView.getResources().getResourceName(R.id.adCallToAction);
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        // The cast throws ClassCastException if the block's root is not a LinearLayout.
        return new AdLayoutBinding((LinearLayout) rootView, adCallToAction);
    }
}
