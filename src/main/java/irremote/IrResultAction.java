/*
 * After an IR send, asks whether the key worked. run() has the fragment chosen by kind build the
 * feedback dialog, with this object as its callback. onDialogCreated stores the dialog in that
 * fragment, wires Yes and No and shows it. The stored dialog is what keeps the question to one
 * showing, since run() does nothing while the field is set.
 */
package irremote;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.valtara.forvizio.smarttv.screenshare.views.activities.IrRemoteNewActivity;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.IrSamsung1Fragment;
import com.valtara.forvizio.smarttv.screenshare.views.fragments.IrSamsung2Fragment;

import databinding.IrButtonWorkingBinding;
import ir.IrWorkingCallback;

/**
 * Runs after an IR key was sent (kind 0 Samsung1, 1 Samsung2): asks once per screen whether the
 * key worked. "No" moves to the other Samsung layout.
 */
public final class IrResultAction implements Runnable, IrWorkingCallback {
    public final int kind;
    /**
     * Held as Object and cast by kind, so kind 0 must come with an IrSamsung1Fragment and kind 1
     * with an IrSamsung2Fragment, or the cast throws ClassCastException.
     */
    public final Object fragment;

    public IrResultAction(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                IrSamsung1Fragment samsung1 = (IrSamsung1Fragment) fragment;
                // The field is set in onDialogCreated and never cleared in this class, so after
                // the first dialog this stays skipped even once that dialog is dismissed.
                if (samsung1.dialog == null) {
                    samsung1.showIrWorkingDialog(this);
                }
                break;
            case 1:
                IrSamsung2Fragment samsung2 = (IrSamsung2Fragment) fragment;
                if (samsung2.dialog == null) {
                    samsung2.showIrWorkingDialog(this);
                }
                break;
        }
    }

    @Override
    public void onDialogCreated(Dialog dialog, IrButtonWorkingBinding binding) {
        FragmentActivity activity;
        if (kind == 0) {
            ((IrSamsung1Fragment) fragment).dialog = dialog;
            // requireActivity throws if the fragment is no longer attached.
            activity = ((IrSamsung1Fragment) fragment).requireActivity();
        } else {
            ((IrSamsung2Fragment) fragment).dialog = dialog;
            activity = ((IrSamsung2Fragment) fragment).requireActivity();
        }
        binding.btnYes.setOnClickListener(v -> dialog.dismiss());
        binding.btnNo.setOnClickListener(v -> {
            dialog.dismiss();
            ((IrRemoteNewActivity) activity).getBinding().viewpagerIr.setCurrentItem(kind == 0 ? 1 : 0);
        });
        dialog.show();
    }
}
