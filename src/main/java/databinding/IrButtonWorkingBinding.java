package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valtara.forvizio.smarttv.screenshare.R;

/**
 * Data binding of the layout ir_button_working (the "is the IR remote working?" dialog). The layout
 * has no variables; DataBinderMapperImpl creates this from the root's tag.
 */
public final class IrButtonWorkingBinding extends ViewDataBinding {
    public final MaterialButton btnNo;
    public final MaterialButton btnYes;
    public final TextView tvTitle;

    public IrButtonWorkingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnNo = (MaterialButton) root.findViewById(R.id.btnNo);
        this.btnYes = (MaterialButton) root.findViewById(R.id.btnYes);
        this.tvTitle = (TextView) root.findViewById(R.id.tvTitle);
        // the layout tag is replaced by this binding, as in generated bindings
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
