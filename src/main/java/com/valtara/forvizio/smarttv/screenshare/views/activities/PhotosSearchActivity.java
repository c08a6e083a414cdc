/*
 * Search screen over the photos held in PhotosActivity.photoSource, shown in a three-column grid.
 * setupViews copies the source list into two lists: the static searchResults, which the adapter
 * displays, and the per-instance allPhotos. setupData attaches a SearchTextWatcher to the search
 * field.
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
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;
import com.valtara.forvizio.smarttv.screenshare.views.adpater.PhotosRecycleView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityPhotosSearchBinding;

public final class PhotosSearchActivity extends BaseActivity<ActivityPhotosSearchBinding> {

    public PhotosRecycleView searchAdapter;
    public int selectedIndex;
    /**
     * A second copy of the source list made in setupViews; unlike searchResults it belongs to this
     * instance.
     */
    public final ArrayList allPhotos = new ArrayList<>();

    /**
     * Static, so it outlives each instance and is shared between them; setupViews clears it first
     * so reopening the screen does not add the photos a second time.
     */
    public static final ArrayList searchResults = new ArrayList<>();

    @Override
    public final void setupListeners() {
        ImageView icBack = ((ActivityPhotosSearchBinding) getBinding()).icBack;
        Intrinsics.checkNotNullExpressionValue(icBack, "icBack");
        // setupData also sets a click listener on this same icon, and View.setOnClickListener
        // replaces whatever click listener the view already holds.
        AppExtKt.setOnSafeClickListener(icBack, new SearchClickListener(this, 0));
    }

    @Override
    public final void setupData() {
        ((ActivityPhotosSearchBinding) getBinding()).searchText.addTextChangedListener(new SearchTextWatcher(4, this));
        ((ActivityPhotosSearchBinding) getBinding()).icBack.setOnClickListener(new ButtonClickListener(4, this));
    }

    @Override
    public final void setupViews() {
        // Clearing before the copy keeps searchResults equal to the source; when getPhotos()
        // returns null both lists end up empty.
        searchResults.clear();
        ArrayList list = PhotosActivity.photoSource.getPhotos();
        if (list != null) {
            searchResults.addAll(list);
        }
        allPhotos.clear();
        // getPhotos() is called a second time instead of reusing list; both calls read the same
        // static source.
        ArrayList list2 = PhotosActivity.photoSource.getPhotos();
        if (list2 != null) {
            allPhotos.addAll(list2);
        }
        // The adapter is given searchResults, not allPhotos, so only that list is displayed.
        searchAdapter = new PhotosRecycleView(this, searchResults, new SearchClickListener(this, 1));
        RecyclerView searchRecycleView = ((ActivityPhotosSearchBinding) getBinding()).searchRecycleView;
        searchRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        searchRecycleView.setAdapter(searchAdapter);
    }

    @Override
    public final ActivityPhotosSearchBinding createBinding() {
        // Looks up the back icon, result grid and search field in turn and casts the root to
        // LinearLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_photos_search, null, false);
        int view_id = R.id.ic_back;
        ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, view_id);
        if (icBack != null) {
            view_id = R.id.searchRecycleView;
            RecyclerView searchRecycleView = (RecyclerView) ViewBindings.findChildViewById(view, view_id);
            if (searchRecycleView != null) {
                view_id = R.id.searchText;
                TextInputEditText searchText = (TextInputEditText) ViewBindings.findChildViewById(view, view_id);
                if (searchText != null) {
                    return new ActivityPhotosSearchBinding(((LinearLayout) view), icBack, searchRecycleView, searchText);
                }
            }
        }
        // view_id names the first of the three views not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(view_id)));
    }
}
