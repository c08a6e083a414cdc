/*
 * Hosts a tab strip tied to a ViewPager whose pages come from IrViewPagerAdapter, with a back icon
 * above them. createBinding requires all three views. setupViews attaches the adapter first and
 * then links the tabs to the pager, so the tabs come from the adapter's pages.
 */
package com.valtara.forvizio.smarttv.screenshare.views.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBindings;

import listeners.ButtonClickListener;

import com.google.android.material.tabs.TabLayout;
import com.valtara.forvizio.smarttv.screenshare.base.BaseActivity;
import com.valtara.forvizio.smarttv.screenshare.views.adpater.IrViewPagerAdapter;

import yb.ActivityIrRemoteNewBinding;

public final class IrRemoteNewActivity extends BaseActivity<ActivityIrRemoteNewBinding> {
    public static final int DEFAULT_POSITION2 = 0;

    @Override()
    public final void setupListeners() {
        ActivityIrRemoteNewBinding binding = getBinding();
        // The back icon gets a ButtonClickListener built with index 3 and this activity.
        ButtonClickListener backListener = new ButtonClickListener(3, this);
        binding.icBack.setOnClickListener(backListener);
    }

    @Override()
    public final void setupData() {}

    /**
     * Inflates activity_ir_remote_new and checks its three required children in order. The root is
     * cast to LinearLayout.
     */
    @Override()
    public final ActivityIrRemoteNewBinding createBinding() {
        View view = getLayoutInflater()
                .inflate(com.valtara.forvizio.smarttv.screenshare.R.layout.activity_ir_remote_new, null, false);
        // i follows the id being looked up, so a missing view is named in the exception at the
        // end. For example, a missing ic_back leaves i at R.id.ic_back.
        int i = com.valtara.forvizio.smarttv.screenshare.R.id.Tablayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, com.valtara.forvizio.smarttv.screenshare.R.id.Tablayout);
        if (tabLayout != null) {
            i = com.valtara.forvizio.smarttv.screenshare.R.id.ic_back;
            ImageView icBack = (ImageView) ViewBindings.findChildViewById(view, com.valtara.forvizio.smarttv.screenshare.R.id.ic_back);
            if (icBack != null) {
                i = com.valtara.forvizio.smarttv.screenshare.R.id.viewpagerIr;
                ViewPager pager = (ViewPager) ViewBindings.findChildViewById(view,
                        com.valtara.forvizio.smarttv.screenshare.R.id.viewpagerIr);
                if (pager != null) {
                    return new ActivityIrRemoteNewBinding((LinearLayout) view, tabLayout, icBack, pager);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override()
    public final void setupViews() {
        ActivityIrRemoteNewBinding binding = getBinding();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The adapter receives the support fragment manager, so this activity's fragment manager
        // holds the pager's page fragments.
        IrViewPagerAdapter adapter = new IrViewPagerAdapter(fragmentManager);
        binding.viewpagerIr.setAdapter(adapter);
        ActivityIrRemoteNewBinding binding1 = getBinding();
        ViewPager viewPager = getBinding().viewpagerIr;
        // setupWithViewPager builds one tab per adapter page, using its page titles, and keeps tab
        // selection and swipes in step.
        binding1.Tablayout.setupWithViewPager(viewPager);
    }
}
