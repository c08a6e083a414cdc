/*
 * Lets the user pick a remote type and shows whether a TV is connected. createBinding inflates the
 * layout and fails with the id of the first missing required view. setupListeners attaches
 * RemoteClickAction handlers with distinct codes, plus a ButtonClickListener on the connect tab.
 * onResume refreshes the device name and the connect or disconnect hint from
 * AppConstants.connectedDevice each time the activity comes to the front.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import listeners.ButtonClickListener;

import cc.RemoteClickAction;

import com.connectsdk.device.ConnectableDevice;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;


import yb.ActivityChooseRemoteBinding;
import yb.AdLayoutBinding;

public final class ChooseRemoteActivity extends BaseActivity<ActivityChooseRemoteBinding> {
    public static final int $stable = 0;

    @Override
    public final void setupListeners() {
        ImageView imageView = getBinding().icBack;
        // RemoteClickAction codes 0, 2, 3, 4 and 5 select the back, Wi-Fi remote, ad button, IR
        // remote and guide actions; code 1 is not used by this class here.
        AppExtKt.setClickListener(imageView, new RemoteClickAction(this, 0));
        // ButtonClickListener takes its code first and the activity second, the reverse of
        // RemoteClickAction.
        getBinding().tabToConnect.setOnClickListener(new ButtonClickListener(2, this));
        MaterialCardView materialCardView = getBinding().wifiRemote;
        AppExtKt.setClickListener(materialCardView, new RemoteClickAction(this, 2));
        // The call-to-action button lives in the nested ad layout binding, not in this layout
        // directly.
        MaterialButton materialButton = getBinding().adLayout.adCallToAction;
        AppExtKt.setClickListener(materialButton, new RemoteClickAction(this, 3));
        MaterialCardView materialCardView2 = getBinding().irRemote;
        AppExtKt.setClickListener(materialCardView2, new RemoteClickAction(this, 4));
        MaterialCardView materialCardView3 = getBinding().cvGuide;
        AppExtKt.setClickListener(materialCardView3, new RemoteClickAction(this, 5));
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final ActivityChooseRemoteBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_choose_remote, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int id = R.id.adLayout;
        View adLayoutView = ViewBindings.findChildViewById(view, R.id.adLayout);
        if (adLayoutView != null) {
            // The included ad layout is bound as a whole and stored in this binding.
            AdLayoutBinding adLayout = AdLayoutBinding.bind(adLayoutView);
            id = R.id.cvGuide;
            MaterialCardView cvGuide = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvGuide);
            if (cvGuide != null) {
                id = R.id.ic_back;
                ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_back);
                if (icBack != null) {
                    id = R.id.irRemote;
                    MaterialCardView irRemote = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.irRemote);
                    if (irRemote != null) {
                        id = R.id.valtaRa;
                        // valtaRa must be present but is not kept in the binding.
                        if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.valtaRa) != null) {
                            id = R.id.tabToConnect;
                            LinearLayout tabToConnect = (LinearLayout) ViewBindings.findChildViewById(view, R.id.tabToConnect);
                            if (tabToConnect != null) {
                                id = R.id.tvConnected;
                                TextView tvConnected = (TextView) ViewBindings.findChildViewById(view, R.id.tvConnected);
                                if (tvConnected != null) {
                                    id = R.id.tvName;
                                    TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                    if (tvName != null) {
                                        id = R.id.wifiRemote;
                                        MaterialCardView wifiRemote = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.wifiRemote);
                                        if (wifiRemote != null) {
                                            return new ActivityChooseRemoteBinding((LinearLayout) view, adLayout, cvGuide,
                                                    icBack, irRemote, tabToConnect, tvConnected, tvName, wifiRemote);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last view tried, so the message names the first missing view in lookup
        // order.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshing here catches changes made in other screens, such as connecting from the tab;
        // setupViews and setupData are empty, so this is the only place the status text is set.
        updateConnectionStatus();
    }

    public final void updateConnectionStatus() {
        TextView textView;
        String string;
        // Without a device, fixed placeholder text is shown. Otherwise the device's friendly name
        // is shown, and a null name leaves the TextView empty.
        if (AppConstants.connectedDevice == null) {
            getBinding().tvName.setText("No Device Connected");
            textView = getBinding().tvConnected;
            string = "Tab to connect";
        } else {
            TextView textView2 = getBinding().tvName;
            ConnectableDevice connectableDevice = AppConstants.connectedDevice;
            textView2.setText(connectableDevice != null ? connectableDevice.getFriendlyName() : null);
            textView = getBinding().tvConnected;
            string = "Tab to Disconnect";
        }
        // Both branches pick the hint text and target first, so a single setText applies it.
        textView.setText(string);
    }
}
