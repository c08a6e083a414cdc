/*
 * Guide screen whose only wired behaviour is the back icon. setupData and setupViews do nothing,
 * and createBinding fails at once if ic_back is missing from activity_remote_guide.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import listeners.ButtonClickListener;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;

import databinding.ActivityRemoteGuideBinding;

public final class RemoteGuideActivity extends BaseActivity<ActivityRemoteGuideBinding> {

    public static final int requestCode = 0;


    /**
     * The back icon uses ButtonClickListener with code 5; the same class gets 4 and 6 on the other
     * screens.
     */
    @Override
    public final void setupListeners() {
        ((ActivityRemoteGuideBinding) getBinding()).icBack.setOnClickListener(new ButtonClickListener(5, this));
    }

    @Override
    public final void setupData() {
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final ActivityRemoteGuideBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_remote_guide, null, false);
        int view_id = R.id.ic_back;
        ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, view_id);
        if (icBack != null) {
            return new ActivityRemoteGuideBinding(((LinearLayout) view), icBack);
        }
        // Thrown when ic_back is absent; the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(view_id)));
    }
}
