/*
 * Builds every dialog of its subclasses through one fixed sequence: a subclass names a layout, the
 * layout is inflated, the subclass binds and then configures its views, and the result is wrapped
 * in an AlertDialog using the general dialog style.
 */
package com.valtara.forvizio.smarttv.screenshare.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.db.SessionManager;

public abstract class BaseDialog extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        new SessionManager(requireActivity());
        this.setStyle(0, R.style.GeneralDialogStyle);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.requireContext(), R.style.GeneralDialogStyle);
        LayoutInflater inflater = this.requireActivity().getLayoutInflater();
        View ll = inflater.inflate(getLayoutResId(), null);
        this.initViews(ll);
        this.setupViews();
        builder.setView(ll);
        AlertDialog dialog = builder.create();
        return dialog;
    }

    public abstract int getLayoutResId();

    public abstract void initViews(View rootView);

    public abstract void setupViews();
}
