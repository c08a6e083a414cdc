/*
 * Dialog that shows file details: initViews binds the inflated layout to a FileDetailDialogBinding
 * and blanks its three detail texts, and setupViews wires the close button to a ClickAction.
 * setupViews reads the binding field, so initViews must run before it.
 */
package com.valtara.forvizio.smarttv.screenshare.views.dialogs;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import actions.ClickAction;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseDialog;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;

import bindings.FileDetailDialogBinding;

public final class FileDetailDialog extends BaseDialog {

    public FileDetailDialogBinding binding;
    public FileDetailDialog() {
    }
    @Override
    public final int getLayoutResId() {
        return (int) R.layout.di_file_details;
    }


    @Override
    public final void initViews(View view) {
        ViewDataBinding binding = DataBindingUtil.bind(view);
        // The cast throws ClassCastException if the layout's binding is of another class.
        this.binding = (FileDetailDialogBinding) binding;


        // The three detail texts start empty.
        this.binding.firstDetailText.setText(null);
        this.binding.secondDetailText.setText(null);
        this.binding.thirdDetailText.setText(null);


    }
    @Override
    public final void setupViews() {
        AppExtKt.setOnClickAction(binding.btnClose, new ClickAction(15, this));
    }
}
