/*
 * Walks external storage depth first from its top and records each directory that directly holds
 * at least one file of the kind. The records are sorted by name, ignoring case. In onPostExecute
 * they are copied into the owner's folder list, and a spinner adapter is set over that list.
 * isMedia is shared with LoadFilesTask, so every folder listed here has at least one file there
 * unless the folder changes in between.
 */
package handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.valtara.forvizio.smarttv.screenshare.background.AsyncTaskForFolder;
import com.valtara.forvizio.smarttv.screenshare.model.FolderModel;
import com.valtara.forvizio.smarttv.screenshare.views.activities.AudioActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.PhotosActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.VideoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Walks the device storage for the folders that hold files of the screen's kind (0 audio,
 * 1 photos, 2 videos, by extension), then fills the screen's folder list and its spinner.
 */
public final class LoadFoldersTask extends AsyncTaskForFolder {
    /**
     * Extensions are lowercase because isMedia lowercases the name first; "Song.MP3" becomes
     * "song.mp3" and matches "mp3".
     */
    static final List<String> AUDIO = Arrays.asList("mp3", "wav", "m4a", "aac", "ogg", "flac");
    static final List<String> IMAGES = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");
    static final List<String> VIDEOS = Arrays.asList("mp4", "mkv", "3gp", "webm", "avi", "mov");

    public final Activity owner;
    public final int kind;

    /**
     * Each constructor fixes kind from the owner's type, the same 0, 1, 2 pairing LoadFilesTask
     * uses.
     */
    public LoadFoldersTask(Context context, AudioActivity owner) {
        this.owner = owner;
        this.kind = 0;
    }

    public LoadFoldersTask(Context context, PhotosActivity owner) {
        this.owner = owner;
        this.kind = 1;
    }

    public LoadFoldersTask(Context context, VideoActivity owner) {
        this.owner = owner;
        this.kind = 2;
    }

    /** True when the file's extension is one of the kind's. */
    static boolean isMedia(File file, int kind) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        // lastIndexOf takes the final dot, so "clip.final.mp4" gives "mp4". A name without a dot
        // gives -1 and is rejected, and a trailing dot gives an empty extension that matches no
        // list. Any kind other than 0 or 1 uses the video list.
        int dot = name.lastIndexOf('.');
        return dot >= 0 && (kind == 0 ? AUDIO : kind == 1 ? IMAGES : VIDEOS).contains(name.substring(dot + 1));
    }

    @Override
    protected Object doInBackground(Integer... params) {
        ArrayList<FolderModel> folders = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), folders);
        // List.sort is stable, so two folders with the same name in different places keep the
        // order in which the walk added them.
        folders.sort((a, b) -> a.folderName.compareToIgnoreCase(b.folderName));
        return folders;
    }

    private void walk(File dir, ArrayList<FolderModel> folders) {
        File[] files = dir.listFiles();
        // A null listing ends this branch, and checking isCancelled at each directory lets a
        // cancelled walk stop early.
        if (files == null || isCancelled()) {
            return;
        }
        boolean found = false;
        for (File file : files) {
            if (file.isDirectory()) {
                walk(file, folders);
            } else if (!found && isMedia(file, kind)) {
                found = true;
            }
        }
        if (found) {
            FolderModel folder = new FolderModel();
            folder.folderName = dir.getName();
            folder.folderPath = dir.getAbsolutePath();
            folders.add(folder);
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        ArrayList list;
        Spinner spinner;
        switch (kind) {
            case 0:
                list = ((AudioActivity) owner).audioItems;
                spinner = ((AudioActivity) owner).getBinding().spinner;
                break;
            case 1:
                list = ((PhotosActivity) owner).items;
                spinner = ((PhotosActivity) owner).getBinding().spinner;
                break;
            default:
                list = ((VideoActivity) owner).folderItems;
                spinner = ((VideoActivity) owner).getBinding().spinner;
                break;
        }
        // Refilled in place, so the ArrayAdapter below wraps the same list object the screen
        // keeps.
        list.clear();
        list.addAll((ArrayList) result);
        // FolderModel.toString() is the folder name; selecting a row loads that folder (FolderSelectedListener)
        ArrayAdapter adapter = new ArrayAdapter(owner, android.R.layout.simple_spinner_item, list);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }
}
