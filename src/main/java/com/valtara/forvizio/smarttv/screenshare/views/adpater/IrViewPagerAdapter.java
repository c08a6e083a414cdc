/*
 * Supplies two IR remote pages to a ViewPager, creating a fresh fragment for each position
 * requested and naming the tabs. The resume-only-current behavior passed to the base class lets
 * only the visible page reach the resumed state.
 */
package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valtara.forvizio.smarttv.screenshare.base.BaseFragment;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.IrSamsung1Fragment;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.IrSamsung2Fragment;

public final class IrViewPagerAdapter extends FragmentPagerAdapter {
    @Override
    public final int getCount() {
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // For example, 0 gives "Samsung1", 1 gives "Samsung2", and any other index falls back to
        // "Samsung1".
        return i != 0 ? i != 1 ? "Samsung1" : "Samsung2" : "Samsung1";
    }

    @Override
    public final BaseFragment getItem(int i) {
        Object irSamsung1Fragment;
        if (i == 0) {
            irSamsung1Fragment = new IrSamsung1Fragment();
        } else if (i == 1) {
            irSamsung1Fragment = new IrSamsung2Fragment();
        } else {
            irSamsung1Fragment = new IrSamsung1Fragment();
        }
        return (BaseFragment) irSamsung1Fragment;
    }

    public IrViewPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
