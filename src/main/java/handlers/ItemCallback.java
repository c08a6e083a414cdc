/*
 * Turns a click on an audio row into opening that audio. openFile is the shared path, also used by
 * the search screens: it copies the list into AppConstants.items, then either opens the cast
 * screen at the position or records the path and opens the local screen.
 */
package handlers;

import callbacks.ClickCallback;

import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.model.FileModel;
import com.valtara.forvizio.smarttv.screenshare.views.activities.AudioActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.CastAudiosOnTvActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.LocalAudioCastActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.SearchingActivity;

import java.util.ArrayList;

/** Row callback of the audio list (kind 7): opens the audio at the clicked position. */
public final class ItemCallback implements ClickCallback {
    public final int kind;
    public final AudioActivity owner;

    public ItemCallback(int kind, AudioActivity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void invoke(Object arg) {
        // Only kind 7 acts; any other kind makes the click do nothing.
        switch (kind) {
            case 7:
                openFile(owner, AudioActivity.audioList, (Integer) arg, CastAudiosOnTvActivity.class, LocalAudioCastActivity.class);
                break;
        }
    }

    /**
     * Opening a file of a shown list: the cast screens read AppConstants.items. Connected, the
     * cast screen opens at pos; not connected, the local preview opens and the media-connection
     * dialog (left behind on this screen) offers the TV search.
     */
    public static void openFile(BaseActivity<?> activity, ArrayList list, int pos, Class<?> castScreen, Class<?> localScreen) {
        // Cleared first so items holds exactly this list's entries; a list of 5 audios leaves 5
        // items, even if 12 remained from an earlier screen.
        AppConstants.items.clear();
        AppConstants.items.addAll(list);
        if (AppConstants.isConnected) {
            activity.openActivityWithPosition(pos, castScreen);
            return;
        }
        String path = ((FileModel) list.get(pos)).path;
        AppConstants.mediaPath = path;
        // Only the local audio screen also gets audioPath; the photo and video local screens
        // receive mediaPath alone.
        if (localScreen == LocalAudioCastActivity.class) {
            AppConstants.audioPath = path;
        }
        activity.showMediaConnectionDialog(view -> activity.openActivity(SearchingActivity.class));
        activity.openActivity(localScreen);
    }
}
