package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.f0_2;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.model.ChannelModel;

import listitems.ChannelHolder;

import java.util.ArrayList;

import p8.c0_2;

/**
 * Display-only channel list: rows show a ChannelModel image and name, with no click handling and
 * no callback.
 */
public final class ChannelApdapter extends f0_2 {
    public final ArrayList list;

    /**
     * The list is kept by reference, so the item count follows later changes to it.
     */
    public ChannelApdapter(ArrayList list) {
        c0_2.i("list", list);
        this.list = list;
    }

    @Override
    public final int a() {
        return this.list.size();
    }

    @Override
    public final void d(e1_2 holder, int i) {
        ChannelHolder channelHolder = (ChannelHolder) holder;
        Object obj = this.list.get(i);
        c0_2.h("get(...)", obj);
        ChannelModel channelModel = (ChannelModel) obj;
        channelHolder.channelImage.setImageResource(channelModel.image);
        channelHolder.channelName.setText(channelModel.name);
    }

    @Override
    public final e1_2 e(RecyclerView recyclerView) {
        c0_2.i("parent", recyclerView);
        // Inflates with the parent's context, so no Activity has to be passed in at construction.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.channel_design, recyclerView, false);
        c0_2.f(inflate);
        return new ChannelHolder(inflate);
    }
}
