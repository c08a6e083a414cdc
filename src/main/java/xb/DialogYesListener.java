/*
 * Handles the Yes button of the exit dialog: it dismisses the dialog, then closes the dashboard
 * together with the activities below it in its task.
 */
package xb;

import android.app.Dialog;
import android.view.View;

import com.valtara.forvizio.smarttv.screenshare.views.activities.DashBoardActivity;

/**
 * Yes of the exit dialog (kind 0): closes the dialog and leaves the app.
 */
public final class DialogYesListener implements View.OnClickListener {
    public final Dialog dialog;
    public final DashBoardActivity activity;
    public final int kind;

    public DialogYesListener(Dialog dialog, DashBoardActivity activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The dialog is dismissed before finishAffinity, so it goes away before the
                // activity that owns its window finishes.
                dialog.dismiss();
                activity.finishAffinity();
                break;
        }
    }
}
