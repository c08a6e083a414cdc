/*
 * A shared base for data bindings whose layouts declare no variables and no observable fields. Its
 * constructor moves the root's tag from the layout name to the binding itself. Every binding hook
 * is then a no-op or reports false, so the runtime never has work pending for these bindings.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the data bindings whose layouts have no variables (ir_button_working, di_file_details,
 * bottom_sheet_cast_design); DataBinderMapperImpl creates them from the root's tag.
 */
public abstract class PlainDataBinding extends ViewDataBinding {

    protected PlainDataBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields. With 0, the runtime tracks
        // nothing, so onFieldChange is never reached with real data.
        super(bindingComponent, root, 0);
        // the layout tag is replaced by this binding, as in generated bindings
        root.setTag(null);
        // setRootTag stores this binding on the root, which is where the data-binding runtime
        // looks when asked for an existing binding of a view.
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Reporting no pending work means executePendingBindings has nothing to run.
     */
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

    /**
     * false tells the caller that the variable id is not one this binding accepts. No variable is
     * ever stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
