/*
 * Holds the views of the infrared remote screen: a back icon, plus a TabLayout and a ViewPager
 * that together show the remote's pages. The root is private and returned as a LinearLayout by
 * getRoot.
 */
package yb;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the layout activity_ir_remote_new, as the screen's createBinding() looks them up.
 */
public final class ActivityIrRemoteNewBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The capitalised field name is used exactly as it stands in the layout.
     */
    public final TabLayout Tablayout;
    public final ImageView icBack;
    public final ViewPager viewpagerIr;

    public ActivityIrRemoteNewBinding(LinearLayout rootView, TabLayout Tablayout, ImageView icBack,
            ViewPager viewpagerIr) {
        this.rootView = rootView;
        this.Tablayout = Tablayout;
        this.icBack = icBack;
        this.viewpagerIr = viewpagerIr;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
