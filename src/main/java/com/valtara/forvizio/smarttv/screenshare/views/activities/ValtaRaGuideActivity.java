/*
 * Guide screen built from activity_screen_mirror_guide, with the back icon as its only bound view.
 * setupData and setupViews do nothing, so the only thing wired is that icon's ButtonClickListener.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import listeners.ButtonClickListener;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;

import databinding.ActivityScreenMirrorGuideBinding;

public final class ValtaRaGuideActivity extends BaseActivity<ActivityScreenMirrorGuideBinding> {

    public static final int requestCode = 0;


    /**
     * Code 6 sets this screen apart from RemoteGuideActivity (5) and PhotosSearchActivity (4),
     * which use the same listener class.
     */
    @Override
    public final void setupListeners() {
        ((ActivityScreenMirrorGuideBinding) getBinding()).icBack.setOnClickListener(new ButtonClickListener(6, this));
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final ActivityScreenMirrorGuideBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_screen_mirror_guide, null, false);
        int view_id = R.id.ic_back;
        ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, view_id);
        if (icBack != null) {
            return new ActivityScreenMirrorGuideBinding(((LinearLayout) view), icBack);
        }
        // Reached only when ic_back is missing from the layout; the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(view_id)));
    }
}
