/*
 * Holds the views of the remote chooser screen. It has three cards, wifiRemote, irRemote and
 * cvGuide, a connection row with two text views, and the included ad block. That block is a nested
 * AdLayoutBinding rather than a plain view, so its call-to-action button is reached as
 * adLayout.adCallToAction.
 */
package yb;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout activity_choose_remote, as the screen's createBinding() looks them up.
 */
public final class ActivityChooseRemoteBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A nested binding; AdLayoutBinding.bind throws if the included block lacks its call-to-action
     * button.
     */
    public final AdLayoutBinding adLayout;
    public final MaterialCardView cvGuide;
    public final ImageView icBack;
    public final MaterialCardView irRemote;
    public final LinearLayout tabToConnect;
    public final TextView tvConnected;
    public final TextView tvName;
    public final MaterialCardView wifiRemote;

    public ActivityChooseRemoteBinding(LinearLayout rootView, AdLayoutBinding adLayout, MaterialCardView cvGuide,
            ImageView icBack, MaterialCardView irRemote, LinearLayout tabToConnect, TextView tvConnected,
            TextView tvName, MaterialCardView wifiRemote) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.cvGuide = cvGuide;
        this.icBack = icBack;
        this.irRemote = irRemote;
        this.tabToConnect = tabToConnect;
        this.tvConnected = tvConnected;
        this.tvName = tvName;
        this.wifiRemote = wifiRemote;
    }

    /**
     * Returns the LinearLayout root directly, with no cast needed.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
