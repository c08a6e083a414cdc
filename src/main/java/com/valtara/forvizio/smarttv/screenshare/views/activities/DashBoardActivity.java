/*
 * Shows whether a TV device is connected, sends taps on each dashboard tile to a listener, and
 * starts loading two interstitial ads. The connection state comes from the shared static
 * AppConstants.connectedDevice, which onResume reads through updateDeviceStatus each time the
 * screen returns. While a device is connected, that refresh also starts an in-app review request
 * through the Play Core review classes, and its outcome reaches a ReviewFlowListener.
 * createBinding looks up every required child view of the inflated layout and throws, naming the
 * first one it cannot find. The back key opens an exit dialog instead of leaving directly.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cc.AdLoadListener;
import cc.CallToActionListener;
import cc.DashboardClickListener;
import cc.ReviewFlowListener;

import com.connectsdk.device.ConnectableDevice;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.internal.PlayCoreLogger;
import com.google.android.play.core.review.internal.RemovePendingListener;
import com.google.android.play.core.review.internal.ReviewService;
import com.google.android.play.core.review.internal.ServiceRequest;
import com.google.android.play.core.review.internal.StoreConnection;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;

import xb.DialogNoListener;
import xb.DialogYesListener;

import yb.ActivityDashboardBinding;
import yb.AdLayoutBinding;

public final class DashBoardActivity extends BaseActivity<ActivityDashboardBinding> {
    public static final int INITIAL_POSITION = 0;
    public InterstitialAd interstitialVideoAd;
    public InterstitialAd interstitialRemoteAd;
    /**
     * Android 13 and later use these three media-specific read permissions in place of the storage
     * pair below.
     */
    public final String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO"};
    public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Fills the two labels from AppConstants.connectedDevice. When the device is null, the labels
     * invite a connection. Otherwise they show the device name and a disconnect hint, and a new
     * review request starts. Because onResume calls this, the request is made again on every
     * resume while a device stays connected.
     */
    public final void updateDeviceStatus() {
        if (AppConstants.connectedDevice == null) {
            getBinding().tvName.setText("No Device Connected");
            getBinding().tvConnected.setText("Tab to connect");
        } else {
            TextView tvName = getBinding().tvName;
            ConnectableDevice device = AppConstants.connectedDevice;
            String friendlyName;
            // The static field is read a second time here. If it has turned null, or the device
            // has no friendly name, the label gets null, which a TextView shows as empty text.
            if (device == null || (friendlyName = device.getFriendlyName()) == null) {
                friendlyName = null;
            }
            tvName.setText(friendlyName);
            getBinding().tvConnected.setText("Tab to Disconnect");
            // Request the in-app review flow and handle the result when it completes
            Context applicationContext = getApplicationContext();
            // Falls back to the activity as the context when no application context is available.
            Context context = applicationContext == null ? this : applicationContext;
            // A fresh ReviewManager and ReviewService are built on each call, so no state carries
            // over from one request to the next.
            ReviewManager reviewManager = new ReviewManager(new ReviewService(context));
            ReviewService reviewService = reviewManager.service;
            PlayCoreLogger logger = ReviewService.logger;
            logger.info("requestInAppReview (%s)", reviewService.packageName);
            Task task;
            // When the connection is null, no request is sent. A task is instead completed with an
            // exception, so the listener attached at the end still runs and sees a failure.
            if (reviewService.connection == null) {
                Object[] args = new Object[0];
                // This line only appears when the PlayCore tag is loggable at
                // error level or lower.
                if (Log.isLoggable("PlayCore", Log.ERROR)) {
                    Log.e("PlayCore",
                            PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
                }
                ReviewException exception = new ReviewException();
                task = new Task();
                task.setException(exception);
            } else {
                TaskCompletionSource completionSource = new TaskCompletionSource();
                StoreConnection connection = reviewService.connection;
                ServiceRequest request = new ServiceRequest(reviewService, completionSource, completionSource, 2);
                // The completion source is registered under connection.lock before any
                // work is posted. This keeps the registration and its completion hook atomic with
                // respect to other users of that lock.
                synchronized (connection.lock) {
                    connection.pendingSources.add(completionSource);
                    completionSource.getTask().addOnCompleteListener(new RemovePendingListener(connection, completionSource, 1));
                }
                // The counter check takes the lock a second time, separately from the registration
                // above. Registration and counting are two distinct atomic steps.
                synchronized (connection.lock) {
                    // The counter is incremented on every call. Only the first call sees 0, and
                    // every later call logs the debug line.
                    if (connection.callCount.getAndIncrement() > 0) {
                        PlayCoreLogger connectionLogger = connection.logger;
                        Object[] args = new Object[0];
                        if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                            Log.d("PlayCore", PlayCoreLogger.format(connectionLogger.tag, "Already connected to the service.", args));
                        }
                    }
                }
                // Posting to the connection's handler runs the request later, outside this method.
                // The task taken on the next line may still be pending when the listener is
                // attached.
                ServiceRequest postTask = new ServiceRequest(connection, completionSource, request, 0);
                connection.handler().post(postTask);
                task = completionSource.getTask();
            }
            // Both branches end here. A failed task from the no-connection case and the pending
            // task from the posted request go to the same ReviewFlowListener, which gets the
            // manager and this activity.
            task.addOnCompleteListener(new ReviewFlowListener(reviewManager, this));
        }
    }

    /**
     * Gives each tappable view its own listener instance. The seven DashboardClickListener objects
     * share this activity and differ only by their index, so one class serves every tile. The ad's
     * call-to-action button uses a CallToActionListener through the AppExtKt.setOnClick helper
     * instead.
     */
    @Override()
    public final void setupListeners() {
        ActivityDashboardBinding binding = getBinding();
        DashboardClickListener valtaRaListener = new DashboardClickListener(this, 0);
        binding.valtaRa.setOnClickListener(valtaRaListener);
        ActivityDashboardBinding binding1 = getBinding();
        DashboardClickListener remoteControlListener = new DashboardClickListener(this, 1);
        binding1.remoteControl.setOnClickListener(remoteControlListener);
        MaterialButton adCallToAction = getBinding().adLayout.adCallToAction;
        AppExtKt.setOnClick(adCallToAction, new CallToActionListener(this, 1));
        ActivityDashboardBinding binding3 = getBinding();
        DashboardClickListener tabToConnectListener = new DashboardClickListener(this, 2);
        binding3.tabToConnect.setOnClickListener(tabToConnectListener);
        ActivityDashboardBinding binding4 = getBinding();
        DashboardClickListener photosListener = new DashboardClickListener(this, 3);
        binding4.Photos.setOnClickListener(photosListener);
        ActivityDashboardBinding binding5 = getBinding();
        DashboardClickListener settingListener = new DashboardClickListener(this, 4);
        binding5.settingBtn.setOnClickListener(settingListener);
        ActivityDashboardBinding binding6 = getBinding();
        DashboardClickListener videosListener = new DashboardClickListener(this, 5);
        binding6.Videos.setOnClickListener(videosListener);
        ActivityDashboardBinding binding7 = getBinding();
        DashboardClickListener audiosListener = new DashboardClickListener(this, 6);
        binding7.Audios.setOnClickListener(audiosListener);
    }

    /**
     * Does not call super, so pressing back never finishes the activity by itself. Whether it
     * closes is left to the yes and no listeners of the dialog built here.
     */
    @Override()
    public final void onBackPressed() {
        Dialog dialog = new Dialog(this);
        try {
            Window window = dialog.getWindow();
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows around the dialog content.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView,
            // which is why this step comes first. Any exception is printed, and the dialog is
            // still built and shown.
            dialog.requestWindowFeature(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The home_exit_design layout must contain MaterialCardViews with the ids yesBtn and
        // noBtn. Otherwise findViewById returns null and the next statement throws.
        dialog.setContentView(com.valtara.forvizio.smarttv.screenshare.R.layout.home_exit_design);
        ((MaterialCardView) dialog.findViewById(com.valtara.forvizio.smarttv.screenshare.R.id.yesBtn))
                .setOnClickListener(new DialogYesListener(dialog, this, 0));
        ((MaterialCardView) dialog.findViewById(com.valtara.forvizio.smarttv.screenshare.R.id.noBtn))
                .setOnClickListener(new DialogNoListener(dialog, 0));
        dialog.show();
    }

    @Override()
    public final void setupData() {}

    /**
     * Inflates activity_dashboard without a parent and checks every required child in a fixed
     * order, stopping at the first one missing. The root is cast to ScrollView, so the layout's
     * top element must be a ScrollView.
     */
    @Override()
    public final ActivityDashboardBinding createBinding() {
        View view = getLayoutInflater()
                .inflate(com.valtara.forvizio.smarttv.screenshare.R.layout.activity_dashboard, null, false);
        // i always holds the id being looked up, so when a lookup returns null the error below
        // names that view. For example, if Photos is missing, i equals R.id.Photos when the
        // nesting falls through.
        int i = com.valtara.forvizio.smarttv.screenshare.R.id.Audios;
        LinearLayout audios = (LinearLayout) ViewBindings.findChildViewById(view, com.valtara.forvizio.smarttv.screenshare.R.id.Audios);
        if (audios != null) {
            i = com.valtara.forvizio.smarttv.screenshare.R.id.Photos;
            LinearLayout photos = (LinearLayout) ViewBindings.findChildViewById(view,
                    com.valtara.forvizio.smarttv.screenshare.R.id.Photos);
            if (photos != null) {
                i = com.valtara.forvizio.smarttv.screenshare.R.id.Videos;
                LinearLayout videos = (LinearLayout) ViewBindings.findChildViewById(view,
                        com.valtara.forvizio.smarttv.screenshare.R.id.Videos);
                if (videos != null) {
                    i = com.valtara.forvizio.smarttv.screenshare.R.id.adLayout;
                    View adLayoutView = ViewBindings.findChildViewById(view, com.valtara.forvizio.smarttv.screenshare.R.id.adLayout);
                    if (adLayoutView != null) {
                        // The ad block is bound as its own nested binding, which is how
                        // setupListeners reaches adLayout.adCallToAction.
                        AdLayoutBinding adLayout = AdLayoutBinding.bind(adLayoutView);
                        i = com.valtara.forvizio.smarttv.screenshare.R.id.cvButtons;
                        // cvButtons must exist, but it is only checked and is not stored in the
                        // binding.
                        if ((MaterialCardView) ViewBindings.findChildViewById(view,
                                com.valtara.forvizio.smarttv.screenshare.R.id.cvButtons) != null) {
                            i = com.valtara.forvizio.smarttv.screenshare.R.id.remoteControl;
                            MaterialCardView remoteControl = (MaterialCardView) ViewBindings.findChildViewById(view,
                                    com.valtara.forvizio.smarttv.screenshare.R.id.remoteControl);
                            if (remoteControl != null) {
                                i = com.valtara.forvizio.smarttv.screenshare.R.id.valtaRa;
                                LinearLayout valtaRa = (LinearLayout) ViewBindings.findChildViewById(view,
                                        com.valtara.forvizio.smarttv.screenshare.R.id.valtaRa);
                                if (valtaRa != null) {
                                    i = com.valtara.forvizio.smarttv.screenshare.R.id.settingBtn;
                                    ImageView settingBtn = (ImageView) ViewBindings.findChildViewById(view,
                                            com.valtara.forvizio.smarttv.screenshare.R.id.settingBtn);
                                    if (settingBtn != null) {
                                        i = com.valtara.forvizio.smarttv.screenshare.R.id.tabToConnect;
                                        LinearLayout tabToConnect = (LinearLayout) ViewBindings.findChildViewById(view,
                                                com.valtara.forvizio.smarttv.screenshare.R.id.tabToConnect);
                                        if (tabToConnect != null) {
                                            i = com.valtara.forvizio.smarttv.screenshare.R.id.tvConnected;
                                            TextView tvConnected = (TextView) ViewBindings.findChildViewById(view,
                                                    com.valtara.forvizio.smarttv.screenshare.R.id.tvConnected);
                                            if (tvConnected != null) {
                                                i = com.valtara.forvizio.smarttv.screenshare.R.id.tvName;
                                                TextView tvName = (TextView) ViewBindings.findChildViewById(view,
                                                        com.valtara.forvizio.smarttv.screenshare.R.id.tvName);
                                                if (tvName != null) {
                                                    i = com.valtara.forvizio.smarttv.screenshare.R.id.view_top;
                                                    View viewTop = ViewBindings.findChildViewById(view,
                                                            com.valtara.forvizio.smarttv.screenshare.R.id.view_top);
                                                    if (viewTop != null) {
                                                        return new ActivityDashboardBinding((ScrollView) view, audios, photos, videos, adLayout,
                                                                remoteControl, valtaRa, settingBtn, tabToConnect, tvConnected, tvName, viewTop);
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
        // This is reached only after a lookup returned null. getResourceName gives the full
        // "package:id/name" form for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Starts two independent interstitial loads, each with its own ad unit string and a new
     * AdRequest. Results arrive later in AdLoadListener callbacks, told apart by index 1 and index
     * 0. The order of these calls does not fix the order of the callbacks.
     */
    @Override()
    public final void setupViews() {
        String videoAdUnitId = getString(com.valtara.forvizio.smarttv.screenshare.R.string.adMobVideoInterstitial);
        AdRequest.Builder videoRequestBuilder = new AdRequest.Builder();
        InterstitialAd.load(this, videoAdUnitId, new AdRequest(videoRequestBuilder), new AdLoadListener(this, 1));
        String remoteAdUnitId = getString(com.valtara.forvizio.smarttv.screenshare.R.string.adMobRemoteInterstitial);
        AdRequest.Builder remoteRequestBuilder = new AdRequest.Builder();
        InterstitialAd.load(this, remoteAdUnitId, new AdRequest(remoteRequestBuilder), new AdLoadListener(this, 0));
    }

    /**
     * super.onResume runs first, then the labels are refreshed, so a connection made or dropped on
     * another screen shows up on return.
     */
    @Override()
    public final void onResume() {
        super.onResume();
        updateDeviceStatus();
    }
}
