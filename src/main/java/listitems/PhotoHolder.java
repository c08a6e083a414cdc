/*
 * Holds the thumbnail view of one photo cell, looked up once when the cell is inflated.
 */
package listitems;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtara.forvizio.smarttv.screenshare.R;

/**
 * Cell of photos_design (PhotosRecycleView): the photo's thumbnail.
 */
public final class PhotoHolder extends RecyclerView.ViewHolder {
    public final ImageView image;

    public PhotoHolder(View view) {
        super(view);
        this.image = view.findViewById(R.id.image);
    }
}
