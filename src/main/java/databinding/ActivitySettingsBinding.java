/*
 * Gathers the settings screen's views, passed in once, behind public final fields: the back icon,
 * the tappable rows, the light and dark radio pair with their group, and the sound and vibration
 * switches. Nothing here reacts to input. getRoot returns the outer LinearLayout given to the
 * constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;

/**
 * Views of the layout activity_settings, as the screen's createBinding() looks them up.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView icBack;
    /**
     * moreAppsBtn and the other row fields are whole LinearLayout rows, so a click handler goes on
     * the row rather than on an icon or label inside it.
     */
    public final LinearLayout moreAppsBtn;
    public final LinearLayout privacyBtn;
    public final RadioButton radioButtonDark;
    public final RadioButton radioButtonLight;
    public final RadioGroup radioGroup;
    public final LinearLayout rateUsBtn;
    public final LinearLayout remoteGuide;
    public final LinearLayout screenGuide;
    public final LinearLayout shareAppBtn;
    /**
     * soundSwitchBtn and vibrationSwitchBtn are SwitchButton views from the com.suke.widget
     * library, not platform switches, so their listener and checked-state calls follow that
     * library's API.
     */
    public final SwitchButton soundSwitchBtn;
    public final SwitchButton vibrationSwitchBtn;

    public ActivitySettingsBinding(LinearLayout rootView, ImageView icBack, LinearLayout moreAppsBtn,
            LinearLayout privacyBtn, RadioButton radioButtonDark, RadioButton radioButtonLight,
            RadioGroup radioGroup, LinearLayout rateUsBtn, LinearLayout remoteGuide, LinearLayout screenGuide,
            LinearLayout shareAppBtn, SwitchButton soundSwitchBtn, SwitchButton vibrationSwitchBtn) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.moreAppsBtn = moreAppsBtn;
        this.privacyBtn = privacyBtn;
        this.radioButtonDark = radioButtonDark;
        this.radioButtonLight = radioButtonLight;
        this.radioGroup = radioGroup;
        this.rateUsBtn = rateUsBtn;
        this.remoteGuide = remoteGuide;
        this.screenGuide = screenGuide;
        this.shareAppBtn = shareAppBtn;
        this.soundSwitchBtn = soundSwitchBtn;
        this.vibrationSwitchBtn = vibrationSwitchBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
