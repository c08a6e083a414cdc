/*
 * Dismisses the exit dialog when its No button is tapped, leaving the activity as it is.
 */
package xb;

import android.app.Dialog;
import android.view.View;

/**
 * No of the exit dialog (kind 0): closes the dialog and stays.
 */
public final class DialogNoListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogNoListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 dismisses; any other kind leaves the dialog open.
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
        }
    }
}
