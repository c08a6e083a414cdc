/*
 * Takes the dialog passed as the callback argument, stores it in the Samsung2 fragment's dialog
 * field and shows it.
 */
package irremote;

import android.app.Dialog;

import com.valtara.forvizio.smarttv.screenshare.views.fragments.IrSamsung2Fragment;

import callbacks.ClickCallback;

/**
 * Receives the "IR not supported" dialog of the Samsung2 layout (kind 0): keeps it in the
 * fragment, which dismisses it on destroy, and shows it.
 */
public final class Samsung2NotSupportedListener implements ClickCallback {
    public final IrSamsung2Fragment fragment;
    public final int kind;

    public Samsung2NotSupportedListener(IrSamsung2Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void invoke(Object arg) {
        // Only kind 0 acts, and the argument must be a Dialog or the cast throws. Storing it also
        // keeps IrResultAction from showing its feedback dialog for this fragment, since that
        // checks the same field.
        switch (kind) {
            case 0:
                fragment.dialog = (Dialog) arg;
                fragment.dialog.show();
                break;
        }
    }
}
