/*
 * Displays ChannelModel entries as icon-and-name rows with no click handling, using the caller's
 * list as its data. Rows are inflated with the RecyclerView's own context, so no activity has to
 * be passed in.
 */
package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.model.ChannelModel;

import listitems.ChannelHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelApdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList list;

    public ChannelApdapter(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast depends on onCreateViewHolder returning a ChannelHolder for every viewType.
        ChannelHolder channelHolder = (ChannelHolder) holder;
        Object obj = this.list.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ChannelModel channelModel = (ChannelModel) obj;
        // image holds a drawable resource id, and the label comes from the capitalised Name field
        // of ChannelModel.
        channelHolder.channelImage.setImageResource(channelModel.image);
        channelHolder.channelName.setText(channelModel.Name);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.channel_design, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new ChannelHolder(inflate);
    }
}
