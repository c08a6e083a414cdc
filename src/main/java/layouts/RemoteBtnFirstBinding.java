/*
 * Holds the looked-up views of one inflated remote button page. Its root is returned by getRoot(),
 * and each control is a public final field set once in the constructor.
 */
package layouts;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout fragment_remote_btn_first, as the screen's createBinding() looks them up.
 */
public final class RemoteBtnFirstBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The channel and volume controls are ImageViews and the rest are LinearLayouts, so only those
     * four take image-specific calls.
     */
    public final ImageView llChannelDown;
    public final ImageView llChannelUp;
    public final LinearLayout llExit;
    public final LinearLayout llHome;
    public final LinearLayout llInfo;
    public final LinearLayout llInput;
    public final LinearLayout llMenu;
    public final LinearLayout llMute;
    public final LinearLayout llReturn;
    public final LinearLayout llSource;
    public final ImageView llVolumeMinus;
    public final ImageView llVolumePlus;

    /**
     * Twelve positional view arguments follow the root, many of the same type. A swap still
     * compiles but binds the wrong control, so the caller's order must match this list exactly.
     */
    public RemoteBtnFirstBinding(LinearLayout rootView, ImageView llChannelDown, ImageView llChannelUp,
            LinearLayout llExit, LinearLayout llHome, LinearLayout llInfo, LinearLayout llInput, LinearLayout llMenu,
            LinearLayout llMute, LinearLayout llReturn, LinearLayout llSource, ImageView llVolumeMinus,
            ImageView llVolumePlus) {
        this.rootView = rootView;
        this.llChannelDown = llChannelDown;
        this.llChannelUp = llChannelUp;
        this.llExit = llExit;
        this.llHome = llHome;
        this.llInfo = llInfo;
        this.llInput = llInput;
        this.llMenu = llMenu;
        this.llMute = llMute;
        this.llReturn = llReturn;
        this.llSource = llSource;
        this.llVolumeMinus = llVolumeMinus;
        this.llVolumePlus = llVolumePlus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
