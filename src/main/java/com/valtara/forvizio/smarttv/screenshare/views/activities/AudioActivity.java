/*
 * Shows audio files in a list and loads the folder list and a chosen folder's files in background
 * tasks. setupViews builds the adapter over a fresh list, starts the folder task and attaches a
 * FolderSelectedListener to the spinner. loadFolder takes a FolderModel, swaps the list for a
 * shimmer and starts the file task. At most one folder task and one file task run at a time,
 * because each one still RUNNING is cancelled before its replacement starts, and both are
 * cancelled in onDestroy. The static audioLibrary is shared with AudioSearchActivity, which copies
 * its audios.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import audio.AudioClickListener;
import handlers.LoadFilesTask;
import handlers.LoadFoldersTask;


import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.background.AsyncTaskForFiles;
import com.valtara.forvizio.smarttv.screenshare.background.AsyncTaskForFolder;
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.model.FolderModel;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.views.adpater.AudioRecycleView;

import data.AudioLibrary;

import databinding.AudioBinding;

import handlers.ItemCallback;

import java.util.ArrayList;

import com.valtara.forvizio.smarttv.screenshare.background.FileTaskStatus;
import com.valtara.forvizio.smarttv.screenshare.background.FolderTaskStatus;

import androidx.viewbinding.ViewBindings;

public final class AudioActivity extends BaseActivity<AudioBinding> {
    /**
     * Static, so one library outlives each activity instance and is what AudioSearchActivity reads
     * its audios from.
     */
    public static final AudioLibrary audioLibrary = new AudioLibrary(10, 0);

    /**
     * Static, and replaced with a new empty list on every setupViews call, so a list from an
     * earlier instance is dropped.
     */
    public static ArrayList audioList;
    public ArrayList audioItems;
    public AudioRecycleView audioAdapter;
    public LoadFoldersTask folderTask;
    public LoadFilesTask fileTask;

    @Override
    public final AudioBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_audios, null, false);
        // id follows each lookup so the exception names the first view that is missing. For
        // example, with btsMenu and ic_back present but ic_Search absent, id is R.id.ic_Search
        // when the chain falls through.
        int id = R.id.btsMenu;
        ImageView btsMenu = (ImageView) ViewBindings.findChildViewById(view, R.id.btsMenu);
        if (btsMenu != null) {
            id = R.id.ic_back;
            ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_back);
            if (icBack != null) {
                id = R.id.ic_Search;
                ImageView icSearch = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_Search);
                if (icSearch != null) {
                    id = R.id.recycleView;
                    RecyclerView recycleView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycleView);
                    if (recycleView != null) {
                        id = R.id.shimmer;
                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer);
                        if (shimmer != null) {
                            id = R.id.spinner;
                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.spinner);
                            if (spinner != null) {
                                return new AudioBinding((LinearLayout) view, btsMenu, icBack, icSearch, recycleView, shimmer, spinner);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is missing; getResourceName turns the numeric id
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        audioItems = new ArrayList<>();
        ArrayList list = new ArrayList<>();
        audioAdapter = new AudioRecycleView(this, audioList = list, new ItemCallback(7, this));
        RecyclerView recyclerView = ((AudioBinding) getBinding()).recycleView;

        recyclerView.setAdapter(audioAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // On first setup folderTask is null; a task still RUNNING is cancelled so two folder loads
        // never overlap.
        AsyncTaskForFolder folder = folderTask;
        if (folder != null) {
            AsyncTaskForFolder it = folder;
            if (it.status == FolderTaskStatus.RUNNING) {
                it.cancel();
            }
        }

        // The task is stored before execute so onDestroy can find and cancel it; the empty Integer
        // array means it starts with no parameters.
        folderTask = new LoadFoldersTask(this, this);
        folderTask.execute(new Integer[0]);

        ((AudioBinding) getBinding()).spinner.setOnItemSelectedListener(new FolderSelectedListener(2, this));
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final void setupListeners() {
        ((AudioBinding) getBinding()).btsMenu.setOnClickListener(new AudioClickListener(this, 0));
        ((AudioBinding) getBinding()).icSearch.setOnClickListener(new AudioClickListener(this, 1));
        ((AudioBinding) getBinding()).icBack.setOnClickListener(new AudioClickListener(this, 2));
    }

    /**
     * Cancels a file load that is still RUNNING before starting one for the given folder, so
     * results from a previously chosen folder do not compete with the new one.
     */
    public final void loadFolder(FolderModel model) {
        AsyncTaskForFiles files = this.fileTask;
        if (files != null) {
            AsyncTaskForFiles it = files;
            if (it.status == FileTaskStatus.RUNNING) {
                it.cancel();
            }
        }

        // show the loading shimmer in place of the list
        ((AudioBinding) this.getBinding()).shimmer.setVisibility(View.VISIBLE);
        ((AudioBinding) this.getBinding()).shimmer.startShimmer();
        RecyclerView recyclerView = ((AudioBinding) this.getBinding()).recycleView;

        AppExtKt.hide(recyclerView);

        // Stored before execute so a later loadFolder or onDestroy can cancel this task while it
        // runs.
        this.fileTask = new LoadFilesTask(this, model);
        this.fileTask.execute(new Integer[0]);
    }

    @Override
    public final void onDestroy() {
        // Both tasks are cancelled before super.onDestroy so neither keeps loading for an activity
        // being torn down. A task that is null, never started or already finished is left alone.
        AsyncTaskForFolder folder = this.folderTask;
        if (folder != null) {
            AsyncTaskForFolder it = folder;
            if (it.status == FolderTaskStatus.RUNNING) {
                it.cancel();
            }
        }

        AsyncTaskForFiles files = this.fileTask;
        if (files != null) {
            AsyncTaskForFiles it = files;
            if (it.status == FileTaskStatus.RUNNING) {
                it.cancel();
            }
        }

        super.onDestroy();
    }
}
