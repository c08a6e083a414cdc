/*
 * Spinner selection listener shared by the audio, photo and video browsers. kind decides which
 * activity type owner is cast to, and which folder list and load method are used. position indexes
 * the browser's own folder list, so the spinner must list folders in that same order.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.valtara.forvizio.smarttv.screenshare.model.FolderModel;

/** Folder spinner of the browsers: loads the chosen folder (kind 2 audio, 3 photos, 4 videos). */
public final class FolderSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Activity owner;

    public FolderSelectedListener(int kind, Activity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // owner must be the activity that matches kind, or the cast throws ClassCastException; any
        // other kind does nothing.
        switch (kind) {
            case 2: {
                AudioActivity activity = (AudioActivity) owner;
                // Android also calls this for the spinner's initial selection, so the first folder
                // loads without a tap. Each item is cast to FolderModel, so the list must hold
                // only folders.
                activity.loadFolder((FolderModel) activity.audioItems.get(position));
                break;
            }
            case 3: {
                PhotosActivity activity = (PhotosActivity) owner;
                activity.loadFolder((FolderModel) activity.items.get(position));
                break;
            }
            case 4: {
                VideoActivity activity = (VideoActivity) owner;
                activity.loadFolderVideos((FolderModel) activity.folderItems.get(position));
                break;
            }
        }
    }

    /**
     * With nothing selected, nothing is loaded and the current list stays as it is.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
