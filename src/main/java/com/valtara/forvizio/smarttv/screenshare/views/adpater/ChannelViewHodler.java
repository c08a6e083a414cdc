/*
 * Caches the icon and name views of one channel row, so ChannelAdapter can fill them on each bind
 * without searching the layout again.
 */
package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtara.forvizio.smarttv.screenshare.R;

public final class ChannelViewHodler extends RecyclerView.ViewHolder {
    public final ImageView channelImage;
    public final TextView channelName;

    public ChannelViewHodler(View view) {
        super(view);
        // findViewById returns null when the layout lacks the id, and that only shows up later
        // when a bind touches the field.
        this.channelImage = (ImageView) view.findViewById(R.id.channelImg);
        this.channelName = (TextView) view.findViewById(R.id.channelName);
    }
}
