/*
 * Plays the audio file named by AppConstants.audioPath and shows its file name and path. The
 * player is created in onResume and released in onStop. After each stop, the next resume builds a
 * new player, so playback starts again from the beginning. The back icon uses a BackClickListener
 * with index 8.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;

import java.io.File;

import u.BackClickListener;

import yb.ActivityLocalaudioCastBinding;

public final class LocalAudioCastActivity extends BaseActivity<ActivityLocalaudioCastBinding> {
    /**
     * Assigned in onResume when there is none, and released and cleared in onStop.
     */
    public MediaPlayer mediaPlayer;

    /**
     * The back icon is wired through the AppExtKt.setOnClick helper, not setOnClickListener
     * directly.
     */
    @Override()
    public final void setupListeners() {
        ImageView icBack = getBinding().icBack;
        AppExtKt.setOnClick(icBack, new BackClickListener(8, this));
    }

    /**
     * Runs on every return to the foreground, after super.onResume, so it sees the current value
     * of AppConstants.audioPath.
     */
    @Override()
    public final void onResume() {
        super.onResume();
        String mediaPath = AppConstants.mediaPath;
        String audioPath = AppConstants.audioPath;
        // With a null audioPath, nothing plays and both labels keep whatever the layout gives
        // them.
        if (audioPath != null) {
            // The File is only used for the labels. For "/sdcard/Music/a.mp3", tvName shows
            // "a.mp3" and tvPath shows the full path.
            File file = new File(audioPath);
            // MediaPlayer.create returns null when the source cannot be prepared. The labels below
            // are still filled in that case.
            // A player is created only when onStop released the last one (or on the first resume),
            // so a pause and resume keeps the one that plays.
            if (mediaPlayer == null) {
                MediaPlayer player = MediaPlayer.create(this, Uri.parse(audioPath));
                mediaPlayer = player;
                if (player != null) {
                    player.start();
                }
            }
            getBinding().tvName.setText(file.getName());
            getBinding().tvPath.setText(file.getPath());
        }
    }

    @Override()
    public final void setupData() {}

    /**
     * Inflates activity_localaudio_cast and requires ic_back, tvName and tvPath in that order. i
     * names whichever lookup failed in the exception.
     */
    @Override()
    public final ActivityLocalaudioCastBinding createBinding() {
        View view = getLayoutInflater()
                .inflate(com.valtara.forvizio.smarttv.screenshare.R.layout.activity_localaudio_cast, null, false);
        int i = com.valtara.forvizio.smarttv.screenshare.R.id.ic_back;
        ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, com.valtara.forvizio.smarttv.screenshare.R.id.ic_back);
        if (icBack != null) {
            i = com.valtara.forvizio.smarttv.screenshare.R.id.tvName;
            TextView tvName = (TextView) ViewBindings.findChildViewById(view, com.valtara.forvizio.smarttv.screenshare.R.id.tvName);
            if (tvName != null) {
                i = com.valtara.forvizio.smarttv.screenshare.R.id.tvPath;
                TextView tvPath = (TextView) ViewBindings.findChildViewById(view, com.valtara.forvizio.smarttv.screenshare.R.id.tvPath);
                if (tvPath != null) {
                    return new ActivityLocalaudioCastBinding((LinearLayout) view, icBack, tvName, tvPath);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override()
    public final void setupViews() {}

    /**
     * Stops and releases the player before super.onStop. Clearing the field lets the next onResume
     * build a new player, and a released player is never reused.
     */
    @Override()
    public final void onStop() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.stop();
        }
        MediaPlayer player1 = mediaPlayer;
        if (player1 != null) {
            player1.release();
        }
        mediaPlayer = null;
        super.onStop();
    }
}
