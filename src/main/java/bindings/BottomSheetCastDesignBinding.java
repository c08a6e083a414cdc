/*
 * A data binding for the cast bottom sheet that adds nothing to PlainDataBinding. The constructor
 * passes the component and root straight up, so the binding exposes only its root.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Data binding of the layout bottom_sheet_cast_design (OpenDetailDialog). It has no views
 * with ids; DataBinderMapperImpl creates it.
 */
public final class BottomSheetCastDesignBinding extends PlainDataBinding {

    public BottomSheetCastDesignBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
