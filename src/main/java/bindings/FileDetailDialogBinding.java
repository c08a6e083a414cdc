/*
 * A data binding for the file details dialog. After PlainDataBinding attaches it to the root, it
 * looks up a close button and three detail text views inside that root. The dialog reads them from
 * the public fields.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.valtara.forvizio.smarttv.screenshare.R;

/**
 * Data binding of the layout di_file_details (FileDetailDialog). Created by DataBinderMapperImpl.
 */
public final class FileDetailDialogBinding extends PlainDataBinding {
    public final MaterialButton btnClose;
    public final TextView firstDetailText;
    public final TextView secondDetailText;
    public final TextView thirdDetailText;

    public FileDetailDialogBinding(DataBindingComponent bindingComponent, View root) {
        // super runs first, so the root is already tagged with this binding before the views are
        // looked up.
        super(bindingComponent, root);
        // findViewById searches only this root's subtree. An id that is not in the layout leaves
        // its field null instead of failing here.
        this.btnClose = root.findViewById(R.id.btnClose);
        this.firstDetailText = root.findViewById(R.id.firstDetailText);
        this.secondDetailText = root.findViewById(R.id.secondDetailText);
        this.thirdDetailText = root.findViewById(R.id.thirdDetailText);
    }
}
