/*
 * Handles the two buttons of the remote screen by changing views in its binding. Kind 0 hands the
 * arrow pad, the touch pad and their two "on" markers to RemoteClickListener.switchPads. Kind 1
 * moves the remote's pager to page 1.
 */
package listeners;

import android.view.View;

import com.valtara.forvizio.smarttv.screenshare.views.fragments.RemoteFragment;

import handlers.RemoteClickListener;
import layouts.RemoteBinding;

/**
 * Buttons of RemoteFragment: 0 switches between the arrow pad and the touch pad, 1 shows the
 * number page.
 */
public final class RemoteFragmentClickListener implements View.OnClickListener {
    public final RemoteFragment fragment;
    public final int kind;

    public RemoteFragmentClickListener(RemoteFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Fetched on every click, so it reflects the fragment's current views; any kind other than
        // 0 or 1 does nothing.
        RemoteBinding binding = fragment.getBinding();
        switch (kind) {
            case 0:
                RemoteClickListener.switchPads(binding.arrowButton, binding.arrowBtnOn, binding.touchPad, binding.trackPadOn);
                break;
            case 1:
                binding.remoteViewpager.setCurrentItem(1);
                break;
        }
    }
}
