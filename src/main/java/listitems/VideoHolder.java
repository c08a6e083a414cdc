/*
 * Holds the thumbnail view of one video cell, found once when the cell is inflated.
 */
package listitems;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtara.forvizio.smarttv.screenshare.R;

/**
 * Cell of video_design (VideoRecycleView): the video's thumbnail.
 */
public final class VideoHolder extends RecyclerView.ViewHolder {
    public final ImageView img;

    public VideoHolder(View view) {
        super(view);
        this.img = view.findViewById(R.id.img);
    }
}
