/*
 * Feeds three remote-control button pages to a ViewPager and builds a new fragment whenever the
 * pager asks for a position. The behavior flag passed in the constructor lets only the current
 * page reach the resumed state.
 */
package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.valtara.forvizio.smarttv.screenshare.base.BaseFragment;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.RemoteBtnFirstFragment;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.RemoteBtnThirdFragment;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.RemoteBtntwoFragment;

public final class RemoteViewPage extends FragmentPagerAdapter {
    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final BaseFragment getItem(int i) {
        // Position 0 gives the first button page, 1 the second and 2 the third, and any
        // out-of-range index also yields the third page.
        Object remoteBtnThirdFragment;
        if (i == 0) {
            remoteBtnThirdFragment = new RemoteBtnFirstFragment();
        } else if (i != 1) {
            if (i == 2) {
                remoteBtnThirdFragment = new RemoteBtnThirdFragment();
            } else {
                remoteBtnThirdFragment = new RemoteBtnThirdFragment();
            }
        } else {
            remoteBtnThirdFragment = new RemoteBtntwoFragment();
        }
        return (BaseFragment) remoteBtnThirdFragment;
    }

    public RemoteViewPage(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }
}
