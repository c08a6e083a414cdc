/*
 * Callback through which a fragment hands over a newly built IR feedback dialog and its binding,
 * so the receiver can wire the buttons and show it.
 */
package ir;

import android.app.Dialog;

import databinding.IrButtonWorkingBinding;

/**
 * Receives the "is the IR key working?" dialog and its binding; it wires the buttons and shows it.
 */
public interface IrWorkingCallback {
    void onDialogCreated(Dialog dialog, IrButtonWorkingBinding binding);
}
