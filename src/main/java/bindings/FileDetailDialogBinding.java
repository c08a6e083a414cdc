package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valtara.forvizio.smarttv.screenshare.R;

/**
 * Data binding of the layout di_file_details (FileDetailDialog). The layout has no variables;
 * DataBinderMapperImpl creates this from the root's tag.
 */
public final class FileDetailDialogBinding extends ViewDataBinding {
    public final MaterialButton btnClose;
    public final TextView firstDetailText;
    public final TextView secondDetailText;
    public final TextView thirdDetailText;

    public FileDetailDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btnClose = (MaterialButton) root.findViewById(R.id.btnClose);
        this.firstDetailText = (TextView) root.findViewById(R.id.firstDetailText);
        this.secondDetailText = (TextView) root.findViewById(R.id.secondDetailText);
        this.thirdDetailText = (TextView) root.findViewById(R.id.thirdDetailText);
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
