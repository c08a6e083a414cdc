package listeners;

import android.app.Activity;
import android.view.View;

import callbacks.ClickCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.views.activities.ChooseRemoteActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.IrSamsung1Fragment;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.IrSamsung2Fragment;

/**
 * 0 hands the click to its ClickCallback; 2 connects or disconnects from the remote chooser;
 * 1, 3-8 are the back buttons of their screens; 9/10 switch an IR remote page to the Wi-Fi remote.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ButtonClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((ClickCallback) owner).invoke(view);
                break;
            case 2:
                ChooseRemoteActivity chooser = (ChooseRemoteActivity) owner;
                if (AppConstants.connectedDevice != null) {
                    AppConstants.connectedDevice.disconnect();
                    AppConstants.connectedDevice = null;
                    AppConstants.isConnected = false;
                    AppConstants.deviceId = null;
                    chooser.updateConnectionStatus();
                } else if (chooser.isWifiConnected(chooser)) {
                    chooser.openActivity(SearchingActivity.class);
                } else {
                    chooser.showNetworkUnavailableDialog();
                }
                break;
            case 9:
                IrSamsung1Fragment samsung1 = (IrSamsung1Fragment) owner;
                samsung1.pendingAction = "try";
                if (samsung1.interstitialAd != null) {
                    // the search (or network dialog) follows once the ad is closed or cannot be shown
                    samsung1.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            samsung1.resumePendingAction();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError error) {
                            samsung1.resumePendingAction();
                        }
                    });
                    samsung1.interstitialAd.show(samsung1.requireActivity());
                } else {
                    samsung1.resumePendingAction();
                }
                break;
            case 10:
                IrSamsung2Fragment samsung2 = (IrSamsung2Fragment) owner;
                samsung2.pendingAction = "try";
                if (samsung2.interstitialAd != null) {
                    samsung2.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            samsung2.resumePendingAction();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError error) {
                            samsung2.resumePendingAction();
                        }
                    });
                    samsung2.interstitialAd.show(samsung2.requireActivity());
                } else {
                    samsung2.resumePendingAction();
                }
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
