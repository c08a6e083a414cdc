/*
 * Looks up the yes and no buttons and the title of the IR check dialog from the given root once,
 * in the constructor, and keeps them as fields; the base class receives the binding component and
 * root first.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bindings.PlainDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valtara.forvizio.smarttv.screenshare.R;

/**
 * Data binding of the layout ir_button_working (the "is the IR remote working?" dialog). Created by
 * DataBinderMapperImpl.
 */
public final class IrButtonWorkingBinding extends PlainDataBinding {
    public final MaterialButton btnNo;
    public final MaterialButton btnYes;
    public final TextView tvTitle;

    public IrButtonWorkingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById returns null for an id not present under root, so a layout lacking one of
        // these ids leaves that field null instead of failing here.
        this.btnNo = root.findViewById(R.id.btnNo);
        this.btnYes = root.findViewById(R.id.btnYes);
        this.tvTitle = root.findViewById(R.id.tvTitle);
    }
}
