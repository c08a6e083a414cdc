/*
 * One click listener class shared by many screens. The kind chosen at construction decides how
 * owner is cast and what the click does, so each kind must come with the owner type its branch
 * expects. It forwards clicks to a callback, connects or disconnects a TV, finishes screens, and
 * starts the move from an IR page to the Wi-Fi remote behind an interstitial ad.
 */
package listeners;

import android.app.Activity;
import android.view.View;

import callbacks.ClickCallback;

import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.views.activities.ChooseRemoteActivity;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.IrSamsung1Fragment;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.IrSamsung2Fragment;

/**
 * 0 hands the click to its ClickCallback; 2 connects or disconnects from the remote chooser;
 * 1, 3-8 are the back buttons of their screens; 9/10 switch an IR remote page to the Wi-Fi remote.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed Object because its real type depends on kind; a mismatched pair throws
     * ClassCastException on click.
     */
    public final Object owner;

    public ButtonClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Kind values with no case do nothing.
        switch (kind) {
            case 0:
                ((ClickCallback) owner).invoke(view);
                break;
            case 2:
                ChooseRemoteActivity chooser = (ChooseRemoteActivity) owner;
                // A non-null connectedDevice counts as connected: the TV is disconnected, then the
                // chooser's status is refreshed. Otherwise the search or network dialog opens.
                if (AppConstants.connectedDevice != null) {
                    AppExtKt.disconnectTv();
                    chooser.updateConnectionStatus();
                } else {
                    AppExtKt.searchOrNetworkDialog(chooser);
                }
                break;
            case 9:
                IrSamsung1Fragment samsung1 = (IrSamsung1Fragment) owner;
                // The pending action is recorded before the ad step, so resumePendingAction knows
                // what to run once that step ends.
                samsung1.pendingAction = "try";
                // the search (or network dialog) follows once the ad is closed or cannot be shown
                AppExtKt.showAdThen(samsung1.interstitialAd, samsung1.requireActivity(), samsung1::resumePendingAction);
                break;
            case 10:
                IrSamsung2Fragment samsung2 = (IrSamsung2Fragment) owner;
                samsung2.pendingAction = "try";
                // Same sequence as kind 9, for the Samsung2 page.
                AppExtKt.showAdThen(samsung2.interstitialAd, samsung2.requireActivity(), samsung2::resumePendingAction);
                break;
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                // back of AudioSearch, IrRemoteNew, PhotosSearch, the two guides, Searching, VideoSearch
                ((Activity) owner).finish();
                break;
        }
    }
}
