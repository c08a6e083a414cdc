/*
 * Infrared remote screen for a Samsung TV layout. setupListeners gives each of nine keys a
 * Samsung1ButtonListener carrying the fragment, a key index and whether the device declares
 * consumer IR hardware; the Wi-Fi remote card gets a ButtonClickListener. setupViews stores the
 * ConsumerIrManager in irManager and starts loading an interstitial ad. transmitIr then sends a
 * pattern at 38400 Hz when an emitter exists, or shows an IR-not-supported dialog.
 * resumePendingAction turns a pending "try" into opening SearchingActivity or showing a network
 * dialog, and onDestroy dismisses any dialog still showing.
 */
package com.valtara.forvizio.smarttv.screenshare.views.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.ConsumerIrManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import callbacks.AdLoadHandler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.card.MaterialCardView;
import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseFragment;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity;

import listeners.ButtonClickListener;

import irremote.IrResultAction;
import irremote.Samsung1ButtonListener;
import irremote.Samsung1NotSupportedListener;

import androidx.viewbinding.ViewBindings;

import java.util.Objects;


import bindings.IrSamsung1FragmentBinding;

public final class IrSamsung1Fragment extends BaseFragment<IrSamsung1FragmentBinding> {
    public static final int DEFAULT_STATE = 0;

    public InterstitialAd interstitialAd;
    /**
     * Starts empty, so resumePendingAction does nothing until the field is set to "try"; it is
     * public, so other classes can set it.
     */
    public String pendingAction = "";
    /**
     * Null until setupViews runs, and null for good if the system service is not a
     * ConsumerIrManager; transmitIr treats null as no emitter.
     */
    public ConsumerIrManager irManager;
    /**
     * onDestroy dismisses it if it is still showing while the activity is alive.
     */
    public Dialog dialog;

    public IrSamsung1Fragment() {
    }


    @Override
    public final void setupListeners() {
        // Read once at listener setup; every key listener keeps this same value, so the feature is
        // not checked again on each click.
        final boolean flag = requireActivity().getPackageManager().hasSystemFeature("android.hardware.consumerir");
        getBinding().wifiRemote.setOnClickListener(new ButtonClickListener(9, this));
        // The third argument tells the keys apart: ok 0, channel up 1, channel down 2, up 3, down
        // 4, left 5, right 6, plus 7, minus 8.
        getBinding().okBtn.setOnClickListener(new Samsung1ButtonListener(this, flag, 0));
        getBinding().channelUpBtn.setOnClickListener(new Samsung1ButtonListener(this, flag, 1));
        getBinding().channelDownBtn.setOnClickListener(new Samsung1ButtonListener(this, flag, 2));
        getBinding().upBtn.setOnClickListener(new Samsung1ButtonListener(this, flag, 3));
        getBinding().downBtn.setOnClickListener(new Samsung1ButtonListener(this, flag, 4));
        getBinding().leftBtn.setOnClickListener(new Samsung1ButtonListener(this, flag, 5));
        getBinding().rightBtn.setOnClickListener(new Samsung1ButtonListener(this, flag, 6));
        getBinding().plusBtn.setOnClickListener(new Samsung1ButtonListener(this, flag, 7));
        getBinding().minusBtn.setOnClickListener(new Samsung1ButtonListener(this, flag, 8));
    }



    @Override
    public final IrSamsung1FragmentBinding createBinding() {
        // Inflated without a parent; the root itself is cast to LinearLayout when the binding is
        // built.
        View view = getLayoutInflater().inflate(R.layout.fragment_ir_samsung1, null, false);
        // each lookup records its ID first, so the error names the first missing view
        int missingId = R.id.arrowBtn;
        // arrowBtn and trackPad are checked for presence but are not passed to the binding.
        if (ViewBindings.findChildViewById(view, R.id.arrowBtn) != null) {
            missingId = R.id.channelDownBtn;
            // A view found under an ID but of another type throws ClassCastException here rather
            // than the NPE below.
            LinearLayout channelDownBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.channelDownBtn);
            if (channelDownBtn != null) {
                missingId = R.id.channelUpBtn;
                LinearLayout channelUpBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.channelUpBtn);
                if (channelUpBtn != null) {
                    missingId = R.id.downBtn;
                    LinearLayout downBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.downBtn);
                    if (downBtn != null) {
                        missingId = R.id.leftBtn;
                        LinearLayout leftBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.leftBtn);
                        if (leftBtn != null) {
                            missingId = R.id.loadFragment;
                            FrameLayout loadFragment = (FrameLayout) ViewBindings.findChildViewById(view,
                                    R.id.loadFragment);
                            if (loadFragment != null) {
                                missingId = R.id.minusBtn;
                                LinearLayout minusBtn = (LinearLayout) ViewBindings.findChildViewById(view,
                                        R.id.minusBtn);
                                if (minusBtn != null) {
                                    missingId = R.id.okBtn;
                                    LinearLayout okBtn = (LinearLayout) ViewBindings.findChildViewById(view,
                                            R.id.okBtn);
                                    if (okBtn != null) {
                                        missingId = R.id.plusBtn;
                                        LinearLayout plusBtn = (LinearLayout) ViewBindings.findChildViewById(view,
                                                R.id.plusBtn);
                                        if (plusBtn != null) {
                                            missingId = R.id.rightBtn;
                                            LinearLayout rightBtn = (LinearLayout) ViewBindings.findChildViewById(view,
                                                    R.id.rightBtn);
                                            if (rightBtn != null) {
                                                missingId = R.id.trackPad;
                                                if (ViewBindings.findChildViewById(view, R.id.trackPad) != null) {
                                                    missingId = R.id.upBtn;
                                                    LinearLayout upBtn = (LinearLayout) ViewBindings
                                                            .findChildViewById(view, R.id.upBtn);
                                                    if (upBtn != null) {
                                                        missingId = R.id.wifiRemote;
                                                        MaterialCardView wifiRemote = (MaterialCardView) ViewBindings
                                                                .findChildViewById(view, R.id.wifiRemote);
                                                        if (wifiRemote != null) {
                                                            // Reached only when all thirteen lookups succeed;
                                                            // the binding keeps the root and eleven of the found
                                                            // views.
                                                            return new IrSamsung1FragmentBinding((LinearLayout) view,
                                                                    channelDownBtn, channelUpBtn, downBtn, leftBtn,
                                                                    loadFragment, minusBtn, okBtn, plusBtn, rightBtn,
                                                                    upBtn, wifiRemote);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if okBtn is absent, every earlier check passed and missingId was last set to
        // R.id.okBtn, so the message names okBtn's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // The instanceof test gives null both when no service exists and when the service has
        // another type.
        Object systemService = requireActivity().getSystemService("consumer_ir");
        irManager = systemService instanceof ConsumerIrManager ? (ConsumerIrManager) systemService : null;

        FragmentActivity activity = requireActivity();
        String string = requireContext().getResources().getString(R.string.adMobIrFragment1Interstitial);
        AdRequest.Builder builder = new AdRequest.Builder();
        // Loading is asynchronous; the outcome goes to the AdLoadHandler built with 1 and this
        // fragment, not to a return value.
        InterstitialAd.load(activity, string,
                new AdRequest(builder),
                new AdLoadHandler(1, this));
    }

    @Override
    public final void setupData() {
    }

    /**
     * Objects.equals also copes with a null pendingAction. With Wi-Fi it opens SearchingActivity
     * and returns; otherwise it shows the network-unavailable dialog. pendingAction is not
     * cleared, so a repeat call acts again.
     */
    public final void resumePendingAction() {
        if (Objects.equals(pendingAction, "try")) {
            if (isWifiConnected(requireContext())) {
                openSearchingActivity(SearchingActivity.class);
                return;
            }
            showNetworkUnavailableDialog();
        }
    }

    /**
     * patterns follows ConsumerIrManager.transmit: alternating on and off durations in
     * microseconds. hasIrEmitter is true only when irManager exists and reports an emitter.
     */
    public final void transmitIr(boolean flag, int[] patterns) {
        boolean hasIrEmitter;
        if (irManager != null && irManager.hasIrEmitter()) {
            hasIrEmitter = true;
        } else {
            hasIrEmitter = false;
        }

        if (hasIrEmitter) {
            final ConsumerIrManager irManager2 = irManager;
            if (irManager2 != null) {
                // carrier frequency in Hz
                irManager2.transmit(38400, patterns);
            }
            // Runs after every transmit attempt on the emitter branch, handing an IrResultAction
            // built with 0 and this fragment to postAction.
            postAction(new IrResultAction(0, this));
        } else {

            // No dialog is attempted when the fragment has no activity or its activity is
            // finishing.
            Activity activity = getActivity();
            boolean isActivityActive;
            if (activity != null && !activity.isFinishing()) {
                isActivityActive = true;
            } else {
                isActivityActive = false;
            }

            if (isActivityActive) {
                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    showIrNotSupportedDialog(activity2, new Samsung1NotSupportedListener(this, 0));
                }
            }
        }

    }

    @Override
    public final void onDestroy() {
        // The dialog is dismissed only while the activity is present and not finishing, and only
        // if the dialog is showing.
        Activity activity = getActivity();
         boolean isActivityActive;
        if (activity != null && !activity.isFinishing()) {
           isActivityActive = true;
        } else {
            isActivityActive =false;
        }
        if (isActivityActive) {
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        // super.onDestroy() runs whether or not a dialog was dismissed.
        super.onDestroy();

    }
}
