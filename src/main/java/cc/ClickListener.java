/*
 * Routes a click on the cast screens' control bar to an action chosen by kind, which is fixed when
 * the listener is built. Next and previous go through step, which reads and writes the owning
 * screen's own index field and then calls that screen's cast method. The connection button works
 * through AppExtKt's shared helpers, which change the global AppConstants connection state seen by
 * every screen.
 */
package cc;

import android.view.View;

import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.views.activities.CastAudiosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.CastPhotosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.CastVideosOnTvActivity;

/**
 * Cast screens' bar: 0 next, 1 previous (recast the neighbouring file; nothing past the ends),
 * 2 connection (connected: disconnect; otherwise the search screen, or the network dialog
 * without Wi-Fi), 3 back.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Typed as BaseActivity so that one field serves all three screens. The three constructors
     * accept only the cast screens, so when step and case 2 cast to CastVideosOnTvActivity in
     * their last else branch, the owner is always the video screen.
     */
    public final BaseActivity<?> owner;
    public final int kind;

    public ClickListener(CastAudiosOnTvActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public ClickListener(CastPhotosOnTvActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public ClickListener(CastVideosOnTvActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A kind outside 0 to 3 does nothing.
        switch (kind) {
            case 0:
                step(1);
                break;
            case 1:
                step(-1);
                break;
            case 2:
                // Reads the app-wide flag, so this button acts on the global connection and not on
                // anything this screen holds.
                if (AppConstants.isConnected) {
                    AppExtKt.disconnectTv();
                    // the next cast reads the player of the next connected TV
                    if (owner instanceof CastAudiosOnTvActivity) {
                        ((CastAudiosOnTvActivity) owner).mediaPlayer = null;
                    } else if (owner instanceof CastPhotosOnTvActivity) {
                        ((CastPhotosOnTvActivity) owner).mediaPlayer = null;
                    } else {
                        ((CastVideosOnTvActivity) owner).mediaPlayer = null;
                    }
                } else {
                    AppExtKt.searchOrNetworkDialog(owner);
                }
                break;
            case 3:
                // Back only closes the screen; the connection is left as it is.
                owner.finish();
                break;
        }
    }

    // moves the screen's index by delta while it stays inside the list, then casts that file
    private void step(int delta) {
        if (owner instanceof CastAudiosOnTvActivity) {
            CastAudiosOnTvActivity audioScreen = (CastAudiosOnTvActivity) owner;
            Integer i = audioScreen.selectedIndex;
            // The null test comes first, so a screen with nothing selected is not unboxed.
            // Example: index 4 in a 5-item list gives 5 for next, which fails the size test, so
            // nothing changes; previous from 0 gives -1 and also stops.
            if (i != null && i + delta >= 0 && i + delta < audioScreen.playlist.size()) {
                audioScreen.selectedIndex = i + delta;
                // The index is written before the cast, so the cast method reads the new position.
                audioScreen.castCurrentAudio();
            }
        } else if (owner instanceof CastPhotosOnTvActivity) {
            CastPhotosOnTvActivity photoScreen = (CastPhotosOnTvActivity) owner;
            Integer i = photoScreen.currentPosition;
            // Same bounds rule, applied to the photo screen's files list.
            if (i != null && i + delta >= 0 && i + delta < photoScreen.files.size()) {
                photoScreen.currentPosition = i + delta;
                photoScreen.castCurrentImage();
            }
        } else {
            CastVideosOnTvActivity videoScreen = (CastVideosOnTvActivity) owner;
            Integer i = videoScreen.position;
            // Same bounds rule, applied to the video playlist; playVideo reads position.
            if (i != null && i + delta >= 0 && i + delta < videoScreen.playlist.size()) {
                videoScreen.position = i + delta;
                videoScreen.playVideo();
            }
        }
    }
}
