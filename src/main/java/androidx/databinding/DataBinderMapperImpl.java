/*
 * Lets the data-binding runtime map three layouts to their binding classes. getDataBinder first
 * turns the layout id into the tag its root view must carry. It then rejects a missing or
 * mismatched tag and builds the matching binding. getLayoutId runs the same table from tag to id.
 * Unknown ids give null and unknown tags give 0, which tells the runtime this mapper does not
 * handle them.
 */
package androidx.databinding;

import android.view.View;

import com.valtara.forvizio.smarttv.screenshare.R;

import bindings.BottomSheetCastDesignBinding;
import bindings.FileDetailDialogBinding;
import databinding.IrButtonWorkingBinding;

/**
 * The mapper DataBindingUtil loads, which Gradle's data-binding step would generate: it maps the
 * app's three data-binding layouts (their roots carry the tag "layout/<name>_0") to their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each tag is the layout name with a "layout/" prefix and "_0" suffix, and getLayoutId
     * compares these strings exactly.
     */
    private static final String IR_BUTTON_WORKING = "layout/ir_button_working_0";
    private static final String DI_FILE_DETAILS = "layout/di_file_details_0";
    private static final String BOTTOM_SHEET_CAST_DESIGN = "layout/bottom_sheet_cast_design_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The id is matched twice: once here to pick the tag to check, and again below to pick the
        // class, so the checks run before any binding is built.
        String expected;
        if (layoutId == R.layout.ir_button_working) {
            expected = IR_BUTTON_WORKING;
        } else if (layoutId == R.layout.di_file_details) {
            expected = DI_FILE_DETAILS;
        } else if (layoutId == R.layout.bottom_sheet_cast_design) {
            expected = BOTTOM_SHEET_CAST_DESIGN;
        } else {
            return null;
        }
        // The tag check guards against inflating one layout and asking for another's binding. For
        // example, id di_file_details with a root tagged "layout/ir_button_working_0" throws
        // IllegalArgumentException.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!expected.equals(tag)) {
            throw new IllegalArgumentException("The tag for " + expected + " is invalid. Received: " + tag);
        }
        // Only the three known ids get past the first chain, so the final return can only be the
        // bottom-sheet layout.
        if (layoutId == R.layout.ir_button_working) {
            return new IrButtonWorkingBinding(component, view);
        } else if (layoutId == R.layout.di_file_details) {
            return new FileDetailDialogBinding(component, view);
        }
        return new BottomSheetCastDesignBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // only <merge> layouts bind several roots; the app has none
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (IR_BUTTON_WORKING.equals(tag)) {
            return R.layout.ir_button_working;
        } else if (DI_FILE_DETAILS.equals(tag)) {
            return R.layout.di_file_details;
        } else if (BOTTOM_SHEET_CAST_DESIGN.equals(tag)) {
            return R.layout.bottom_sheet_cast_design;
        }
        // 0 is returned for any other tag, including null, since equals on a constant never
        // throws.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // the layouts declare no variables; BR has only _all
        return localId == 0 ? "_all" : null;
    }
}
