/*
 * Hands a built dialog to its receiver.
 */
package ui;

import android.app.AlertDialog;

/**
 * Receives the dialog SearchingActivity.showConnectedDialog builds; the receiver decides when to
 * show it.
 */
public interface DialogCallback {
    void invoke(AlertDialog dialog);
}
