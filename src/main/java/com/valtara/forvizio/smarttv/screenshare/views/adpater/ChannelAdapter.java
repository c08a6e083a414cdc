/*
 * Shows a list of ChannelModelNew entries as rows with a channel icon and a name for the Wi-Fi
 * remote screen. Each row's click goes to an ItemClickAction built from this adapter, the row
 * position and kind 1. Rows are inflated from the activity passed in, and the stored listener
 * stays reachable through the adapter that each action receives.
 */
package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ClickCallback;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.model.ChannelModelNew;
import com.valtara.forvizio.smarttv.screenshare.views.activities.WifiRemoteActivity;

import listitems.ItemClickAction;

import listeners.ItemListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;

    public final ArrayList list;

    public final ClickCallback listener;

    /**
     * Only the list is null-checked here. The ItemListener is stored as a ClickCallback, so it
     * must implement that interface for this to compile.
     */
    public ChannelAdapter(WifiRemoteActivity wifiRemoteActivity, ArrayList list, ItemListener clickCallback) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.activity = wifiRemoteActivity;
        this.list = list;
        this.listener = clickCallback;
    }


    @Override
    public final int getItemCount() {
        return this.list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // The position i is kept inside the click action as it was at bind time, so if the list is
        // reordered the rows must be rebound before a click maps to the right channel.
        ChannelViewHodler channelViewHodler = (ChannelViewHodler) holder;
        Object obj = this.list.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ChannelModelNew channelModelNew = (ChannelModelNew) obj;
        // image is a drawable resource id, not a path, so setImageResource shows it directly.
        channelViewHodler.channelImage.setImageResource(channelModelNew.image);
        channelViewHodler.channelName.setText(channelModelNew.name);
        // Action kind 1 handles a click on a channel item
        channelViewHodler.itemView.setOnClickListener(new ItemClickAction(this, i, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate =
                LayoutInflater.from(this.activity).inflate(R.layout.channelnew_design, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new ChannelViewHodler(inflate);
    }
}
