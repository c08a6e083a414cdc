/*
 * Dialog backed by the cast bottom-sheet layout. It binds the inflated view through data binding
 * but sets no text and no listeners, so it only displays the layout.
 */
package com.valtara.forvizio.smarttv.screenshare.views.dialogs;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.base.BaseDialog;

public final class OpenDetailDialog extends BaseDialog {

    public OpenDetailDialog() {
    }
    @Override
    public final int getLayoutResId() {
        return R.layout.bottom_sheet_cast_design;
    }

    @Override
    public final void initViews(View view) {
        ViewDataBinding binding = DataBindingUtil.bind(view);

    }

    @Override
    public final void setupViews() {
    }
}
