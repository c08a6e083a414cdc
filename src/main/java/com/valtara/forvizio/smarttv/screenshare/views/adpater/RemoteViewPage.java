package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import androidx.fragment.app.y0_2;

import com.valtara.forvizio.smarttv.screenshare.base.BaseFragment;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.RemoteBtnFirstFragment;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.RemoteBtnThirdFragment;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.RemoteBtntwoFragment;

/**
 * Three pages of remote buttons, in the order first, two, third.
 */
public final class RemoteViewPage extends y0_2 {
    @Override
    public final int b() {
        return 3;
    }

    @Override
    public final BaseFragment g(int i) {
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

    protected RemoteViewPage() {
        super(null);
    }
}
