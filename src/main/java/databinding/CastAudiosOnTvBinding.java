/*
 * Holds the controls of the screen that plays audio on a TV: the back and cast icons, the
 * connection block, previous and next, close, mute, playlist, remote and the two volume steps.
 * Apart from the two icons every control is a LinearLayout, so a tap is handled on the whole
 * block.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the layout activity_cast_audios_on_tv, as the screen's createBinding() looks them up.
 */
public final class CastAudiosOnTvBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView icBack;
    public final ImageView icCast;
    /**
     * icConnection, icNext and icPrevious are LinearLayout containers, not ImageViews like icBack
     * and icCast, so casting them to ImageView would fail at run time.
     */
    public final LinearLayout icConnection;
    public final LinearLayout icNext;
    public final LinearLayout icPrevious;
    public final LinearLayout llClose;
    public final LinearLayout llMute;
    public final LinearLayout llPlayList;
    public final LinearLayout llRemote;
    public final LinearLayout llVolumeMinus;
    public final LinearLayout llVolumePlus;

    public CastAudiosOnTvBinding(LinearLayout rootView, ImageView icBack, ImageView icCast,
            LinearLayout icConnection, LinearLayout icNext, LinearLayout icPrevious, LinearLayout llClose,
            LinearLayout llMute, LinearLayout llPlayList, LinearLayout llRemote, LinearLayout llVolumeMinus,
            LinearLayout llVolumePlus) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.icCast = icCast;
        this.icConnection = icConnection;
        this.icNext = icNext;
        this.icPrevious = icPrevious;
        this.llClose = llClose;
        this.llMute = llMute;
        this.llPlayList = llPlayList;
        this.llRemote = llRemote;
        this.llVolumeMinus = llVolumeMinus;
        this.llVolumePlus = llVolumePlus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
