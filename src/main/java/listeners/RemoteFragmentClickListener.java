package listeners;

import android.view.View;

import com.valtara.forvizio.smarttv.screenshare.views.fragments.RemoteFragment;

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
        RemoteBinding binding = fragment.getBinding();
        switch (kind) {
            case 0:
                // one of the two pads is shown, with its mark on the switch
                boolean arrows = binding.arrowButton.getVisibility() != View.VISIBLE;
                binding.arrowButton.setVisibility(arrows ? View.VISIBLE : View.GONE);
                binding.arrowBtnOn.setVisibility(arrows ? View.VISIBLE : View.GONE);
                binding.touchPad.setVisibility(arrows ? View.GONE : View.VISIBLE);
                binding.trackPadOn.setVisibility(arrows ? View.GONE : View.VISIBLE);
                break;
            case 1:
                binding.remoteViewpager.setCurrentItem(1);
                break;
        }
    }
}
