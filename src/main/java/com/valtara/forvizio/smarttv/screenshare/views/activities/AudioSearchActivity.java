/*
 * Lists audios for searching, starting from the audios held by AudioActivity.audioLibrary.
 * setupViews fills two lists from the library: the static searchResults that the adapter shows,
 * and this activity's allAudios kept as the full set. setupData attaches a SearchTextWatcher to
 * the search field and a click listener to the back icon. setupListeners adds a single-click
 * listener to the same icon.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import handlers.SearchClickListener;


import com.google.android.material.textfield.TextInputEditText;
import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.views.adpater.AudioRecycleView;

import data.AudioLibrary;

import databinding.AudioSearchBinding;

import listeners.ButtonClickListener;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;

public final class AudioSearchActivity extends BaseActivity<AudioSearchBinding> {
    /**
     * Per-instance full set of the library's audios, which the adapter is not given.
     */
    public final ArrayList allAudios = new ArrayList<>();
    /**
     * Static and shared by every instance; it is the list the adapter displays.
     */
    public static final ArrayList searchResults = new ArrayList<>();
    public AudioRecycleView searchAdapter;
    public int position;

    @Override
    public final AudioSearchBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_audio_search, null, false);
        int id = R.id.ic_back;
        ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ic_back);
        if (icBack != null) {
            id = R.id.searchRecycleView;
            RecyclerView searchRecycleView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.searchRecycleView);
            if (searchRecycleView != null) {
                id = R.id.searchText;
                TextInputEditText searchText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.searchText);
                if (searchText != null) {
                    return new AudioSearchBinding((LinearLayout) view, icBack, searchRecycleView, searchText);
                }
            }
        }
        // The id of the first missing view decides the message; with icBack found but
        // searchRecycleView missing, the message names searchRecycleView.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupViews() {
        // Clearing first stops the static list from piling up across new activities. A null
        // getAudios result leaves the lists empty.
        searchResults.clear();
        AudioLibrary library = AudioActivity.audioLibrary;
        ArrayList audios = library.getAudios();
        if (audios != null) {
            searchResults.addAll(audios);
        }

        allAudios.clear();
        ArrayList audioCopies = library.getAudios();
        if (audioCopies != null) {
            allAudios.addAll(audioCopies);
        }

        // The adapter shows searchResults, while allAudios keeps every audio the library returned.
        searchAdapter = new AudioRecycleView(this, searchResults, new SearchClickListener(this, 1));
        RecyclerView recyclerView = ((AudioSearchBinding) getBinding()).searchRecycleView;

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(searchAdapter);
    }

    @Override
    public final void setupData() {
        ((AudioSearchBinding) this.getBinding()).searchText.addTextChangedListener(new SearchTextWatcher(3, this));

        ((AudioSearchBinding) this.getBinding()).icBack.setOnClickListener(new ButtonClickListener(1, this));
    }

    @Override
    public final void setupListeners() {
        ImageView icBack = ((AudioSearchBinding) this.getBinding()).icBack;

        AppExtKt.setSingleClickListener(icBack, new SearchClickListener(this, 0));
    }
}
