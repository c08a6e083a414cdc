/*
 * doInBackground reads one folder's entries, keeps the plain files whose extension fits the kind
 * through LoadFoldersTask.isMedia, wraps each in a FileModel and sorts them with Filter.NAME_ASC.
 * onPostExecute then picks, by kind, the owning screen's static list, adapter, shimmer and
 * RecyclerView. It refills the list and swaps the shimmer for the list. Because the public
 * constructors fix kind from the owner's type, the casts in onPostExecute always match the owner.
 */
package handlers;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtara.forvizio.smarttv.screenshare.background.AsyncTaskForFiles;
import com.valtara.forvizio.smarttv.screenshare.model.FileModel;
import com.valtara.forvizio.smarttv.screenshare.model.FolderModel;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.Filter;
import com.valtara.forvizio.smarttv.screenshare.views.activities.AudioActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.PhotosActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.VideoActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists one folder's files of the screen's kind (0 audio, 1 photos, 2 videos) by name into the
 * screen's static list, refreshes its adapter, stops the shimmer and shows the list.
 */
public final class LoadFilesTask extends AsyncTaskForFiles {
    public final Activity owner;
    public final FolderModel folder;
    public final int kind;

    /**
     * The overload is chosen by the owner's static type and the private constructor is the only
     * other route, so an AudioActivity always gets 0, a PhotosActivity 1 and a VideoActivity 2.
     */
    public LoadFilesTask(AudioActivity owner, FolderModel folder) {
        this(owner, folder, 0);
    }

    public LoadFilesTask(PhotosActivity owner, FolderModel folder) {
        this(owner, folder, 1);
    }

    public LoadFilesTask(VideoActivity owner, FolderModel folder) {
        this(owner, folder, 2);
    }

    private LoadFilesTask(Activity owner, FolderModel folder, int kind) {
        this.owner = owner;
        this.folder = folder;
        this.kind = kind;
    }

    @Override
    protected Object doInBackground(Integer... params) {
        ArrayList<FileModel> models = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory; the check then yields
        // an empty list, which still clears the shown list in onPostExecute.
        File[] files = new File(folder.folderPath).listFiles();
        if (files != null) {
            for (File file : files) {
                // Subfolders are skipped, so only this folder's own files are listed, not those of
                // nested folders.
                if (file.isFile() && LoadFoldersTask.isMedia(file, kind)) {
                    FileModel model = new FileModel();
                    model.name = file.getName();
                    model.path = file.getAbsolutePath();
                    model.file = file;
                    // the video screens show (and cast) the video file itself
                    if (kind == 2) {
                        model.pathThumbnail = model.path;
                    }
                    models.add(model);
                }
            }
        }
        Filter.NAME_ASC.apply(models);
        return models;
    }

    @Override
    protected void onPostExecute(Object result) {
        ArrayList list;
        RecyclerView.Adapter adapter;
        ShimmerFrameLayout shimmer;
        RecyclerView recycleView;
        // Kind 2 falls to default and is treated as a video screen; the constructors make sure the
        // owner really is a VideoActivity there.
        switch (kind) {
            case 0: {
                AudioActivity activity = (AudioActivity) owner;
                list = AudioActivity.audioList;
                adapter = activity.audioAdapter;
                shimmer = activity.getBinding().shimmer;
                recycleView = activity.getBinding().recycleView;
                break;
            }
            case 1: {
                PhotosActivity activity = (PhotosActivity) owner;
                list = PhotosActivity.photoList;
                adapter = activity.adapter;
                shimmer = activity.getBinding().shimmer;
                recycleView = activity.getBinding().recycleView;
                break;
            }
            default: {
                VideoActivity activity = (VideoActivity) owner;
                list = VideoActivity.videoItems;
                adapter = activity.videoAdapter;
                shimmer = activity.getBinding().shimmer;
                recycleView = activity.getBinding().recycleView;
                break;
            }
        }
        // The static list is cleared before adding, so reloading the same folder never doubles its
        // rows.
        list.clear();
        list.addAll((ArrayList) result);
        adapter.notifyDataSetChanged();
        // The shimmer gives way to the list only after the list is filled, so an empty folder ends
        // as an empty visible list rather than a running placeholder.
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        recycleView.setVisibility(View.VISIBLE);
    }
}
