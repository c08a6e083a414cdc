package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the layout bottom_sheet_cast_design (OpenDetailDialog). The layout has no variables
 * and no views with ids; DataBinderMapperImpl creates this from the root's tag.
 */
public final class BottomSheetCastDesignBinding extends ViewDataBinding {

    public BottomSheetCastDesignBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
