/*
 * Shows the image at AppConstants.mediaPath in an ImageView through the AppExtKt.loadImage helper,
 * with a back icon wired to a BackClickListener with index 9. The image is loaded once in
 * setupViews, not on resume. If the path changes while this activity is alive, the new image does
 * not show.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.general.AppConstants;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;

import u.BackClickListener;

import yb.ActivityLocalCastBinding;

public final class LocalCastActivity extends BaseActivity<ActivityLocalCastBinding> {
    @Override()
    public final void setupListeners() {
        ImageView icBack = getBinding().icBack;
        AppExtKt.setOnClick(icBack, new BackClickListener(9, this));
    }

    @Override()
    public final void setupData() {}

    /**
     * Inflates activity_local_cast and requires ic_back and imageView. i holds the id being looked
     * up, so the exception names the first one missing.
     */
    @Override()
    public final ActivityLocalCastBinding createBinding() {
        View view = getLayoutInflater()
                .inflate(com.valtara.forvizio.smarttv.screenshare.R.layout.activity_local_cast, null, false);
        int i = com.valtara.forvizio.smarttv.screenshare.R.id.ic_back;
        ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, com.valtara.forvizio.smarttv.screenshare.R.id.ic_back);
        if (icBack != null) {
            i = com.valtara.forvizio.smarttv.screenshare.R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, com.valtara.forvizio.smarttv.screenshare.R.id.imageView);
            if (imageView != null) {
                return new ActivityLocalCastBinding((LinearLayout) view, icBack, imageView);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reads the shared path once. A null path leaves the ImageView as the layout defines it.
     */
    @Override()
    public final void setupViews() {
        String mediaPath = AppConstants.mediaPath;
        String path = AppConstants.mediaPath;
        if (path != null) {
            ImageView imageView = getBinding().imageView;
            AppExtKt.loadImage(imageView, path, this);
        }
    }
}
