/*
 * Plays the video at AppConstants.mediaPath in a VideoView that has standard media playback
 * controls. setupViews builds the controller, anchors it to the video view, then sets the path and
 * starts playback. The back icon uses a BackClickListener with index 10, and createBinding
 * requires the back icon and the video view.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.viewbinding.ViewBindings;

import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;

import u.BackClickListener;

import yb.ActivityLocalVideocastBinding;

public final class LocalVideoCastActivity extends BaseActivity<ActivityLocalVideocastBinding> {
    @Override()
    public final void setupListeners() {
        ImageView icBack = getBinding().icBack;
        AppExtKt.setOnClick(icBack, new BackClickListener(10, this));
    }

    @Override()
    public final void setupData() {}

    /**
     * Inflates activity_local_videocast and checks ic_back, then videoView. i names the first
     * missing view in the exception.
     */
    @Override()
    public final ActivityLocalVideocastBinding createBinding() {
        View view = getLayoutInflater()
                .inflate(com.valtara.forvizio.smarttv.screenshare.R.layout.activity_local_videocast, null, false);
        int i = com.valtara.forvizio.smarttv.screenshare.R.id.ic_back;
        ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, com.valtara.forvizio.smarttv.screenshare.R.id.ic_back);
        if (icBack != null) {
            i = com.valtara.forvizio.smarttv.screenshare.R.id.videoView;
            VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, com.valtara.forvizio.smarttv.screenshare.R.id.videoView);
            if (videoView != null) {
                return new ActivityLocalVideocastBinding((LinearLayout) view, icBack, videoView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override()
    public final void setupViews() {
        // Anchoring the controller to the VideoView places its play, pause and seek bar relative
        // to that view.
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(getBinding().videoView);
        String mediaPath = AppConstants.mediaPath;
        // With no path, nothing plays, as on the other local screens.
        if (mediaPath != null) {
            VideoView videoView = getBinding().videoView;
            videoView.setVideoPath(mediaPath);
            // The controller is attached before start, so its controls are ready as soon as
            // playback begins.
            videoView.setMediaController(mediaController);
            videoView.start();
        }
    }
}
