/*
 * Handles the buttons of the three cast screens. The runtime type of the owner picks the photo
 * table or the shared video and audio table, and the kind picks the action. Video and audio
 * actions go through the screen's VolumeControl and its cast and exit helpers. Photo actions drive
 * a CountDownTimer slideshow, stored on the screen so pause and restart can cancel it, and send
 * raw remote keys over the screen's WebSocket.
 */
package cc;

import android.os.CountDownTimer;

import callbacks.ClickCallback;

import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.utils.general.SamsungRemoteKeys;
import com.valtara.forvizio.smarttv.screenshare.views.activities.CastAudiosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.CastPhotosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.CastVideosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.WifiRemoteActivity;

import okhttp3.WebSocket;

/**
 * Cast screens' actions. Videos and audio: 0 volume down, 1 playlist (back to the list),
 * 4 cast icon (recast; the search screen when not connected), 5 close (KEY_EXIT, finish),
 * 6 mute toggle, 7 Wi-Fi remote, 8 volume up. Photos: 0 slideshow play, 1 pause,
 * 2 mute (KEY_MUTE), 3 Wi-Fi remote, 4 close (KEY_EXIT, finish).
 */
public final class ClickAction implements ClickCallback {
    // time each photo stays on the TV during the slideshow
    public static final long SLIDE_MILLIS = 3000L;

    /**
     * Typed as BaseActivity, but the constructors accept only the three cast screens, which the
     * casts in invoke rely on.
     */
    public final BaseActivity<?> owner;
    public final int kind;

    public ClickAction(CastAudiosOnTvActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public ClickAction(CastPhotosOnTvActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public ClickAction(CastVideosOnTvActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void invoke(Object arg) {
        // Photos are tested first. Any owner that is not audio is treated as video below.
        if (owner instanceof CastPhotosOnTvActivity) {
            photos((CastPhotosOnTvActivity) owner);
            return;
        }
        boolean audio = owner instanceof CastAudiosOnTvActivity;
        // The VolumeControl is null when none is available, so each volume action checks it and
        // otherwise does nothing.
        VolumeControl volumeControl = audio ? ((CastAudiosOnTvActivity) owner).volumeControl
                : ((CastVideosOnTvActivity) owner).volumeControl;
        switch (kind) {
            case 0:
                if (volumeControl != null) {
                    // A null listener means the result of the command is not reported.
                    volumeControl.volumeDown(null);
                }
                break;
            case 1:
                // the playlist is the list screen that opened this one
                owner.finish();
                break;
            case 4:
                // When disconnected, the cast icon opens device search instead of recasting.
                if (!AppConstants.isConnected) {
                    owner.openActivity(SearchingActivity.class);
                } else if (audio) {
                    ((CastAudiosOnTvActivity) owner).castCurrentAudio();
                } else {
                    ((CastVideosOnTvActivity) owner).playVideo();
                }
                break;
            case 5:
                if (audio) {
                    // The exit key is sent before finishing, while the screen and its socket still
                    // exist.
                    CastAudiosOnTvActivity.sendExitKey((CastAudiosOnTvActivity) owner);
                } else {
                    CastVideosOnTvActivity.sendExitKey((CastVideosOnTvActivity) owner);
                }
                owner.finish();
                break;
            case 6:
                if (volumeControl != null) {
                    // Mute is a read-then-write: the current state is fetched, then the opposite
                    // is set. An error while reading leaves the mute state unchanged.
                    volumeControl.getMute(new VolumeControl.MuteListener() {
                        @Override
                        public void onSuccess(Boolean muted) {
                            // Boolean.TRUE.equals treats a null reply as not muted, so a null
                            // turns mute on.
                            volumeControl.setMute(!Boolean.TRUE.equals(muted), null);
                        }

                        @Override
                        public void onError(ServiceCommandError error) {
                        }
                    });
                }
                break;
            case 7:
                owner.openActivity(WifiRemoteActivity.class);
                break;
            case 8:
                if (volumeControl != null) {
                    volumeControl.volumeUp(null);
                }
                break;
        }
    }

    private void photos(CastPhotosOnTvActivity screen) {
        switch (kind) {
            case 0:
                // Any running slideshow is cancelled first, so two timers never advance the same
                // screen.
                if (screen.timer != null) {
                    screen.timer.cancel();
                }
                Integer start = screen.currentPosition;
                // Steps counts the photos left after the current one. For example, with 10 files
                // at position 3 it gives 10-1-3 = 6 steps over 18000 ms. A null position, or a
                // position already on the last photo, gives 0 steps.
                int steps = start == null ? 0 : Math.max(0, screen.files.size() - 1 - start);
                screen.isAutoPlaying = true;
                // one step per tick (the first at once); the timer ends on the last photo
                screen.timer = new CountDownTimer(steps * SLIDE_MILLIS, SLIDE_MILLIS) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        Integer i = screen.currentPosition;
                        // The bound check stops the slideshow from stepping past the last photo
                        // even if the list or position changed during playback.
                        if (i != null && i + 1 < screen.files.size()) {
                            screen.currentPosition = i + 1;
                            screen.castCurrentImage();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Clearing the flag on finish marks playback as over once the last photo
                        // is reached.
                        screen.isAutoPlaying = false;
                    }
                }.start();
                break;
            case 1:
                if (screen.timer != null) {
                    screen.timer.cancel();
                }
                // Pause only cancels the timer and clears the flag. The current photo stays on the
                // TV.
                screen.isAutoPlaying = false;
                break;
            case 2:
                // The photo screen has no VolumeControl field here, so mute is sent as a remote
                // key and not toggled through a query.
                sendKey(screen.webSocket, SamsungRemoteKeys.KEY_MUTE);
                break;
            case 3:
                screen.openActivity(WifiRemoteActivity.class);
                break;
            case 4:
                sendKey(screen.webSocket, SamsungRemoteKeys.KEY_EXIT);
                // The exit key goes out before finish so the TV leaves the cast view as the screen
                // closes.
                screen.finish();
                break;
        }
    }

    // the remote-control message WifiRemoteActivity sends for a key
    private static void sendKey(WebSocket socket, SamsungRemoteKeys key) {
        // Without an open socket the key is dropped and nothing reports it.
        if (socket != null) {
            // The enum constant's name, for example KEY_MUTE, is placed in DataOfCmd as a single
            // click.
            socket.send("{\n    \"params\": {\n        \"Cmd\": \"Click\",\n        \"Option\": \"false\",\n        \"TypeOfRemote\": \"SendRemoteKey\",\n        \"DataOfCmd\": \"" + key.name() + "\"\n    },\n    \"method\": \"ms.remote.control\"\n}");
        }
    }
}
