/*
 * When invoked, dismisses the FileDetailDialog it holds if its kind is 15. The argument is
 * ignored, and any other kind does nothing.
 */
package actions;

import callbacks.ClickCallback;

import com.valtara.forvizio.smarttv.screenshare.views.dialogs.FileDetailDialog;

/** FileDetailDialog's close button (kind 15): dismisses the dialog. */
public final class ClickAction implements ClickCallback {
    public final int kind;
    public final FileDetailDialog dialog;

    public ClickAction(int kind, FileDetailDialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void invoke(Object arg) {
        // Only kind 15 has a case, so a listener built with another kind is a silent no-op.
        switch (kind) {
            case 15:
                dialog.dismiss();
                break;
        }
    }
}
