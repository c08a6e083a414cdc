/*
 * Text watcher for the three search screens. On each change it refilters the screen's full list
 * into the static results list that the screen's adapter shows, then notifies the adapter. kind
 * picks the activity type and its lists. The work runs in onTextChanged, so every keystroke
 * rescans the whole list.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.valtara.forvizio.smarttv.screenshare.model.FileModel;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Search box of the search screens (kind 3 audio, 4 photos, 5 videos): the shown list becomes
 * the files of the full copy whose name contains the text, ignoring case.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Activity owner;

    public SearchTextWatcher(int kind, Activity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        switch (kind) {
            case 3: {
                AudioSearchActivity activity = (AudioSearchActivity) owner;
                filter(activity.allAudios, AudioSearchActivity.searchResults, text);
                activity.searchAdapter.notifyDataSetChanged();
                break;
            }
            case 4: {
                PhotosSearchActivity activity = (PhotosSearchActivity) owner;
                filter(activity.allPhotos, PhotosSearchActivity.searchResults, text);
                activity.searchAdapter.notifyDataSetChanged();
                break;
            }
            case 5: {
                VideoSearchActivity activity = (VideoSearchActivity) owner;
                // Only the video screen records the text length, and it does so before filtering.
                activity.searchLength = s.length();
                filter(activity.allVideos, VideoSearchActivity.searchResults, text);
                activity.searchAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Rebuilds shown from all on each call. Example: the query "Cat" lowers to "cat", and the name
     * Cats.mp3 lowers to cats.mp3, so it is kept.
     */
    private static void filter(ArrayList all, ArrayList shown, String text) {
        // Locale.ROOT keeps lowercasing the same whatever the device locale, for example with the
        // Turkish dotted I.
        String query = text.toLowerCase(Locale.ROOT);
        // Clearing first keeps matches from piling up across keystrokes. shown must be a different
        // list from all, or the clear would empty the source before the loop runs.
        shown.clear();
        for (Object item : all) {
            // Every item must be a FileModel; with raw lists this cast is checked only at run
            // time.
            if (((FileModel) item).name.toLowerCase(Locale.ROOT).contains(query)) {
                shown.add(item);
            }
        }
    }
}
