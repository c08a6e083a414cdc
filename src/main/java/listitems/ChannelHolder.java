/*
 * Holds the image and name views of one channel row. They are looked up once, when the row is
 * inflated, so rebinding a recycled row needs no further lookups.
 */
package listitems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtara.forvizio.smarttv.screenshare.R;

/**
 * Row of channel_design (ChannelApdapter): the channel's image and name.
 */
public final class ChannelHolder extends RecyclerView.ViewHolder {
    public final ImageView channelImage;
    public final TextView channelName;

    public ChannelHolder(View view) {
        super(view);
        this.channelImage = view.findViewById(R.id.channelImg);
        this.channelName = view.findViewById(R.id.channelName);
    }
}
