/*
 * Searches the videos that VideoActivity already gathered and shows them in a three-column grid.
 * setupViews copies videoStore's list twice. searchResults is the list the adapter displays, and
 * allVideos is a second, separate copy of the full set. setupData attaches a SearchTextWatcher to
 * the search field, so typing is handled by that watcher. Because searchResults is static, it is
 * cleared before each refill, so entries from an earlier visit do not remain.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import listeners.ButtonClickListener;

import handlers.SearchClickListener;

import com.google.android.material.textfield.TextInputEditText;
import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.views.adpater.VideoRecycleView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;


import bindings.ActivityVideoSearchBinding;

public final class VideoSearchActivity extends BaseActivity<ActivityVideoSearchBinding> {
    /**
     * Static and shared. The adapter displays this exact list object, so it must be cleared and
     * refilled in place, never replaced, or the grid would keep showing the old list.
     */
    public static final ArrayList searchResults = new ArrayList();
    public VideoRecycleView searchAdapter;
    /**
     * Instance copy of the full video list. It is filled alongside searchResults but is never
     * handed to the adapter.
     */
    public final ArrayList allVideos = new ArrayList();
    /**
     * Starts at 0; nothing in this class reads or writes it.
     */
    public int searchLength;

    @Override
    public final void setupListeners() {
        ImageView icBack = ((ActivityVideoSearchBinding) getBinding()).icBack;
        Intrinsics.checkNotNullExpressionValue(icBack, "icBack");
        // The back button first gets a click listener through AppExtKt.setSafeClickListener;
        // setupData later calls setOnClickListener on the same view.
        AppExtKt.setSafeClickListener(icBack, new SearchClickListener(this, 0));
    }

    @Override
    public final void setupData() {
        ((ActivityVideoSearchBinding) getBinding()).searchText.addTextChangedListener(new SearchTextWatcher(5, this));
        ((ActivityVideoSearchBinding) getBinding()).icBack.setOnClickListener(new ButtonClickListener(8, this));
    }

    /**
     * Same lookup chain as the other screens, with three required views. id tracks the current
     * lookup, so the exception names the first view that is missing.
     */
    @Override
    public final ActivityVideoSearchBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_video_search, null, false);
        int id = R.id.ic_back;
        ImageView icBack = (ImageView) ViewBindings.findChildViewById(root, R.id.ic_back);
        if (icBack != null) {
            id = R.id.searchRecycleView;
            RecyclerView searchRecycleView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.searchRecycleView);
            if (searchRecycleView != null) {
                id = R.id.searchText;
                TextInputEditText searchText = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.searchText);
                if (searchText != null) {
                    return new ActivityVideoSearchBinding((LinearLayout) root, icBack, searchRecycleView, searchText);
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // Cleared first because the static list still holds the previous search. If the store
        // returns null, both lists stay empty and the grid is blank.
        searchResults.clear();
        ArrayList videos = VideoActivity.videoStore.getVideos();
        if (videos != null) searchResults.addAll(videos);

        allVideos.clear();
        ArrayList allVideosList = VideoActivity.videoStore.getVideos();
        if (allVideosList != null) allVideos.addAll(allVideosList);

        // Built over searchResults itself, so later changes to that list are what this grid shows.
        searchAdapter = new VideoRecycleView(this, searchResults, new SearchClickListener(this, 1));
        String currentUrl = AppConstants.currentUrl;
        RecyclerView searchRecycleView = ((ActivityVideoSearchBinding) getBinding()).searchRecycleView;
        searchRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        searchRecycleView.setAdapter(searchAdapter);
    }
}
