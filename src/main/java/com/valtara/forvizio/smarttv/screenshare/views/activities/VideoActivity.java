/*
 * Shows the device's videos in a four-column grid, one folder at a time, chosen through a spinner.
 * setupViews creates the lists and the adapter, wires the grid, and starts LoadFoldersTask to
 * gather folders. loadFolderVideos shows one folder: it cancels any file load still running, shows
 * the shimmer placeholder, clears the grid and starts a LoadFilesTask for that folder. The three
 * background tasks are kept in fields so a newer request can cancel an older one, and so onDestroy
 * can cancel whatever is still running.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import handlers.LoadFilesTask;
import handlers.LoadFoldersTask;
import handlers.SearchTask;
import handlers.ViewClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.background.AsyncTaskForFiles;
import com.valtara.forvizio.smarttv.screenshare.background.AsyncTaskForFolder;
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.model.FolderModel;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.Filter;
import com.valtara.forvizio.smarttv.screenshare.views.adpater.VideoRecycleView;

import listeners.ItemListener;

import java.util.ArrayList;

import data.AudioLibrary;

import kotlin.jvm.internal.Intrinsics;

import clicks.VideoClickListener;


import com.valtara.forvizio.smarttv.screenshare.background.FileTaskStatus;
import com.valtara.forvizio.smarttv.screenshare.background.FolderTaskStatus;

import bindings.ActivityVideoBinding;

public final class VideoActivity extends BaseActivity<ActivityVideoBinding> {
    /**
     * Static and shared across screens; VideoSearchActivity copies its video list from here when
     * it builds its search results.
     */
    public static final AudioLibrary videoStore = new AudioLibrary(12, 0);
    /**
     * Each task is kept so that a running one can be cancelled before a replacement starts, and
     * again when the activity is destroyed.
     */
    public LoadFoldersTask folderTask;
    public LoadFilesTask filesTask;
    public SearchTask searchTask;
    public VideoRecycleView videoAdapter;
    public ArrayList folderItems;
    /**
     * Static, so it outlives any one instance; setupViews replaces it with a new empty list on
     * every run and hands that list to videoAdapter.
     */
    public static ArrayList videoItems;

    /**
     * Cancels a file load that is still running, so two loads never fill the grid at once. It then
     * shows the shimmer and resets the grid before starting a fresh LoadFilesTask for this folder.
     */
    public final void loadFolderVideos(FolderModel folder) {
        AsyncTaskForFiles asyncTaskForFiles = filesTask;
        // Null-safe read: with no earlier task the status is null, which never equals RUNNING, so
        // nothing is cancelled.
        if ((asyncTaskForFiles != null ? asyncTaskForFiles.status : null) == FileTaskStatus.RUNNING) {
            if (asyncTaskForFiles != null) asyncTaskForFiles.cancel();
        }
        ((ActivityVideoBinding) getBinding()).shimmer.setVisibility(View.VISIBLE);
        ((ActivityVideoBinding) getBinding()).shimmer.startShimmer();

        RecyclerView recycleView = ((ActivityVideoBinding) getBinding()).recycleView;
        Intrinsics.checkNotNullExpressionValue(recycleView, "recycleView");
        // The grid is reset before the new task starts, so results from the previous folder are
        // dealt with before new ones can arrive.
        AppExtKt.resetRecyclerView(recycleView);

        filesTask = new LoadFilesTask(this, folder);
        // An empty Integer array means the task gets no execute arguments; the folder reaches the
        // task through its constructor instead.
        filesTask.execute(new Integer[0]);
    }

    /**
     * Only cancels a running search here. The filter itself is passed inside an ItemListener to
     * showFilterLoadingDialog, which is where the filtering is handled, not in this method.
     */
    public final void filterVideos(Filter filter) {
        AsyncTaskForFiles asyncTaskForFiles = searchTask;
        if ((asyncTaskForFiles != null ? asyncTaskForFiles.status : null) == FileTaskStatus.RUNNING) {
            if (asyncTaskForFiles != null) asyncTaskForFiles.cancel();
        }
        // The value 8 is passed to ItemListener as given; its meaning lives in ItemListener.
        showFilterLoadingDialog(this, new ItemListener(this, 8, filter));
    }

    @Override
    public final void setupListeners() {
        ((ActivityVideoBinding) getBinding()).btsMenu.setOnClickListener(new ViewClickListener(this, 0));
        ((ActivityVideoBinding) getBinding()).icBack.setOnClickListener(new ViewClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        // Each task is cancelled only while RUNNING, and a null task (never started) is skipped.
        // super.onDestroy runs last, so the tasks are stopped before the activity's own teardown.
        AsyncTaskForFolder period = folderTask;
        if (period != null && period.status == FolderTaskStatus.RUNNING) period.cancel();
        AsyncTaskForFiles files = filesTask;
        if (files != null && files.status == FileTaskStatus.RUNNING) files.cancel();
        AsyncTaskForFiles searchTasks = searchTask;
        if (searchTasks != null && searchTasks.status == FileTaskStatus.RUNNING) searchTasks.cancel();
        super.onDestroy();
    }

    @Override
    public final void setupData() {}

    @Override
    public final ActivityVideoBinding createBinding() {
        // Inflated without a parent. Each required child is then looked up in turn, and id always
        // holds the view currently being looked up, so a missing view is named in the exception.
        View root = getLayoutInflater().inflate(R.layout.activity_video, null, false);
        int id = R.id.btsMenu;
        ImageView btsMenu = (ImageView) ViewBindings.findChildViewById(root, R.id.btsMenu);
        if (btsMenu != null) {
            id = R.id.ic_back;
            ImageView icBack = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_back);
            if (icBack != null) {
                id = R.id.ic_Search;
                ImageView icSearch = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_Search);
                if (icSearch != null) {
                    id = R.id.recycleView;
                    RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recycleView);
                    if (recycleView != null) {
                        id = R.id.shimmer;
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(root, R.id.shimmer);
                        if (shimmer != null) {
                            id = R.id.spinner;
                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(root, R.id.spinner);
                            if (spinner != null) {
                                // Reached only when all six views were found; the root is cast to
                                // LinearLayout, the top-level type this layout must have.
                                return new ActivityVideoBinding((LinearLayout) root, btsMenu, icBack, icSearch, recycleView, shimmer, spinner);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the spinner is missing, id still equals R.id.spinner, and the message
        // ends with that resource's full name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // Fresh lists on every setup; the static videoItems is replaced rather than cleared, so
        // any older reference keeps the old list.
        folderItems = new ArrayList();
        videoItems = new ArrayList();
        // The adapter holds videoItems itself, so whatever is later added to that list is what the
        // grid shows once the adapter is notified.
        videoAdapter = new VideoRecycleView(this, videoItems, new VideoClickListener(14, this));

        ((ActivityVideoBinding) getBinding()).icSearch.setOnClickListener(new ViewClickListener(this, 2));
        ActivityVideoBinding bindingForAdapter = (ActivityVideoBinding) getBinding();
        RecyclerView recycleView = bindingForAdapter.recycleView;
        recycleView.setAdapter(videoAdapter);
        recycleView.setLayoutManager(new GridLayoutManager(this, 4));

        // A folder task left running is cancelled before a new one starts, so only the latest load
        // delivers folders.
        AsyncTaskForFolder period = folderTask;
        if ((period != null ? period.status : null) == FolderTaskStatus.RUNNING) {
            if (period != null) period.cancel();
        }
        folderTask = new LoadFoldersTask(this, this);
        folderTask.execute(new Integer[0]);

        ((ActivityVideoBinding) getBinding()).spinner.setOnItemSelectedListener(new FolderSelectedListener(4, this));
    }
}
