/*
 * Sends the same IR frames as Samsung1ButtonListener from the second layout's buttons. It builds
 * them with that class's static command and pattern helpers and passes them to IrSamsung2Fragment.
 */
package irremote;

import android.view.View;

import com.valtara.forvizio.smarttv.screenshare.views.fragments.IrSamsung2Fragment;

/**
 * IR buttons of the Samsung2 layout, same kinds and codes as Samsung1ButtonListener; the fragment
 * sends them on its own carrier.
 */
public final class Samsung2ButtonListener implements View.OnClickListener {
    public final IrSamsung2Fragment fragment;
    public final boolean hasIr;
    public final int kind;

    public Samsung2ButtonListener(IrSamsung2Fragment fragment, boolean hasIr, int kind) {
        this.fragment = fragment;
        this.hasIr = hasIr;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds share their meanings with Samsung1ButtonListener, so editing a code or timing
        // there changes what both layouts send.
        fragment.transmitIr(hasIr, Samsung1ButtonListener.pattern(Samsung1ButtonListener.command(kind)));
    }
}
