/*
 * Shows photos grouped by folder in a four-column grid, with a folder spinner and search, menu and
 * back icons. setupViews starts a background folder load, creates the shared photoList and its
 * adapter, and hooks up the spinner; loadFolder then runs a file load for the chosen folder while
 * a shimmer placeholder is shown. Each background load is kept in a field so a running one can be
 * cancelled before it is replaced, and onDestroy cancels whichever of the three is still running.
 * photoSource and photoList are static, so other screens can read them without a reference to this
 * activity.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import handlers.FileListener;
import handlers.LoadFilesTask;
import handlers.LoadFoldersTask;
import handlers.PhotosClickListener;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.background.AsyncTaskForFiles;
import com.valtara.forvizio.smarttv.screenshare.background.AsyncTaskForFolder;
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.model.FolderModel;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.Filter;
import com.valtara.forvizio.smarttv.screenshare.views.adpater.PhotosRecycleView;

import listeners.ItemListener;

import java.util.ArrayList;

import data.AudioLibrary;

import kotlin.jvm.internal.Intrinsics;

import actions.PhotoClickListener;

import com.valtara.forvizio.smarttv.screenshare.background.FileTaskStatus;
import com.valtara.forvizio.smarttv.screenshare.background.FolderTaskStatus;

import databinding.ActivityPhotosBinding;

public final class PhotosActivity extends BaseActivity<ActivityPhotosBinding> {

    /**
     * Folder-list task from the last setupViews call; it is checked against
     * FolderTaskStatus.RUNNING before a new one replaces it and again in onDestroy.
     */
    public LoadFoldersTask folderTask;
    /**
     * File-list task for the folder last passed to loadFolder; a running one is cancelled before
     * the next starts, so only the newest folder load keeps going.
     */
    public LoadFilesTask filesTask;
    public PhotosRecycleView adapter;
    public ArrayList items;
    /**
     * Read but not assigned in this class: applyFilter and onDestroy cancel it when it is set and
     * still running.
     */
    public FileListener fileListener;

    /**
     * Static and built once per process, so it outlives the activity; PhotosSearchActivity copies
     * its getPhotos() list to seed its own lists.
     */
    public static final AudioLibrary photoSource = new AudioLibrary(11, 0);

    /**
     * Static, and replaced with a new empty list on every setupViews, so a reference taken before
     * that call points at the old list rather than the one the adapter shows.
     */
    public static ArrayList photoList;

    public final void loadFolder(FolderModel folder) {
        // A running file load is cancelled first so results for a previously chosen folder stop
        // arriving after the switch.
        AsyncTaskForFiles asyncTask = filesTask;
        if (asyncTask != null && asyncTask.status == FileTaskStatus.RUNNING) {
            asyncTask.cancel();
        }
        ((ActivityPhotosBinding) getBinding()).shimmer.setVisibility(View.VISIBLE);
        ((ActivityPhotosBinding) getBinding()).shimmer.startShimmer();
        RecyclerView recycle = ((ActivityPhotosBinding) getBinding()).recycleView;
        Intrinsics.checkNotNullExpressionValue(recycle, "recycleView");
        AppExtKt.show(recycle);
        // The new task is stored before execute so a later loadFolder or onDestroy can find and
        // cancel it.
        LoadFilesTask loadFilesTask = new LoadFilesTask(this, folder);
        filesTask = loadFilesTask;
        // execute takes varargs; an empty Integer array passes no arguments.
        loadFilesTask.execute(new Integer[0]);

    }

    /**
     * Cancels a running filter task, then shows the filter loading dialog. The filter is not
     * applied here but handed to the ItemListener given to the dialog.
     */
    public final void applyFilter(final Filter filter) {
        AsyncTaskForFiles asyncTask = fileListener;
        if (asyncTask != null && asyncTask.status == FileTaskStatus.RUNNING) {
            asyncTask.cancel();
        }
        showFilterLoadingDialog(this, new ItemListener(this, 7, filter));
    }


    @Override
    public final void setupData() {
    }

    @Override
    public final void setupViews() {
        // Same cancel-then-replace step as in loadFolder, here for the folder list.
        AsyncTaskForFolder asyncTask = folderTask;
        if (asyncTask != null && asyncTask.status == FolderTaskStatus.RUNNING) {
            asyncTask.cancel();
        }
        LoadFoldersTask loadFoldersTask = new LoadFoldersTask(this, this);
        folderTask = loadFoldersTask;
        loadFoldersTask.execute(new Integer[0]);
        // The adapter below is given this new photoList, so anything held in the previous static
        // list is not shown.
        items = new ArrayList();
        photoList = new ArrayList();
        adapter = new PhotosRecycleView(this, photoList, new PhotoClickListener(11, this));
        ((ActivityPhotosBinding) getBinding()).recycleView.setAdapter(adapter);
        ((ActivityPhotosBinding) getBinding()).recycleView.setLayoutManager(new GridLayoutManager(this, 4));
        ((ActivityPhotosBinding) getBinding()).spinner.setOnItemSelectedListener(new FolderSelectedListener(3, this));

    }

    @Override
    public final void setupListeners() {
        ((ActivityPhotosBinding) getBinding()).icSearch.setOnClickListener(new PhotosClickListener(this, 0));
        ((ActivityPhotosBinding) getBinding()).btsMenu.setOnClickListener(new PhotosClickListener(this, 1));
        ((ActivityPhotosBinding) getBinding()).icBack.setOnClickListener(new PhotosClickListener(this, 2));

    }

    @Override
    public final void onDestroy() {
        // Tasks still running when the activity goes away are cancelled before super.onDestroy; a
        // task that was never started (null) or is no longer running is left alone.
        AsyncTaskForFolder asyncTask = folderTask;

        if (asyncTask != null) {
            if (asyncTask.status == FolderTaskStatus.RUNNING) {
                asyncTask.cancel();
            }
        }

        AsyncTaskForFiles asyncTask1 = filesTask;

        if (asyncTask1 != null) {
            if (asyncTask1.status == FileTaskStatus.RUNNING) {
                asyncTask1.cancel();
            }
        }

        AsyncTaskForFiles asyncTask2 = fileListener;

        if (asyncTask2 != null) {
            if (asyncTask2.status == FileTaskStatus.RUNNING) {
                asyncTask2.cancel();
            }
        }
        super.onDestroy();
    }

    @Override
    public final ActivityPhotosBinding createBinding() {
        // Inflated without a parent, and the root is later cast to LinearLayout. Children are
        // looked up one by one, and the first null ends the chain.
        View view = getLayoutInflater().inflate(R.layout.activity_photos, null, false);
        // view_id always holds the id of the view being looked up, for the error message
        int view_id = R.id.btsMenu;
        ImageView btsMenu = (ImageView) ViewBindings.findChildViewById(view, view_id);
        if (btsMenu != null) {
            view_id = R.id.ic_back;
            ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, view_id);
            if (icBack != null) {
                view_id = R.id.ic_Search;
                ImageView icSearch = (ImageView) ViewBindings.findChildViewById(view, view_id);
                if (icSearch != null) {
                    view_id = R.id.recycleView;
                    RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(view, view_id);
                    if (recycleView != null) {
                        view_id = R.id.shimmer;
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, view_id);
                        if (shimmer != null) {
                            view_id = R.id.spinner;
                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, view_id);
                            if (spinner != null) {
                                return new ActivityPhotosBinding(((LinearLayout) view), btsMenu, icBack, icSearch, recycleView, shimmer, spinner);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; view_id then names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(view_id)));
    }
}
