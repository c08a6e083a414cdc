/*
 * Holds the views of the dashboard. The root is a ScrollView, and getRoot narrows its return type
 * to it. Audios, Photos and Videos are LinearLayouts that open the lists, and remoteControl is a
 * card. The connection row, the settings icon and the included ad block, as a nested
 * AdLayoutBinding, complete the set.
 */
package yb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the layout activity_dashboard, as the screen's createBinding() looks them up.
 */
public final class ActivityDashboardBinding implements ViewBinding {
    private final ScrollView rootView;

    /**
     * Capitalised field names are kept exactly as they appear in the layout.
     */
    public final LinearLayout Audios;
    public final LinearLayout Photos;
    public final LinearLayout Videos;
    public final AdLayoutBinding adLayout;
    public final MaterialCardView remoteControl;
    public final LinearLayout valtaRa;
    public final ImageView settingBtn;
    public final LinearLayout tabToConnect;
    public final TextView tvConnected;
    public final TextView tvName;
    /**
     * A plain View, with no widget-specific type.
     */
    public final View viewTop;

    public ActivityDashboardBinding(ScrollView rootView, LinearLayout Audios, LinearLayout Photos,
            LinearLayout Videos, AdLayoutBinding adLayout, MaterialCardView remoteControl, LinearLayout valtaRa,
            ImageView settingBtn, LinearLayout tabToConnect, TextView tvConnected, TextView tvName, View viewTop) {
        this.rootView = rootView;
        this.Audios = Audios;
        this.Photos = Photos;
        this.Videos = Videos;
        this.adLayout = adLayout;
        this.remoteControl = remoteControl;
        this.valtaRa = valtaRa;
        this.settingBtn = settingBtn;
        this.tabToConnect = tabToConnect;
        this.tvConnected = tvConnected;
        this.tvName = tvName;
        this.viewTop = viewTop;
    }

    /**
     * Covariant return: the ScrollView comes back without a cast.
     */
    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
