/*
 * getItemCount returns 0, so while that stays true RecyclerView never asks this adapter to create
 * or bind a row. onCreateViewHolder inflates the screen-cast layout with the parent's context into
 * a HolderView, and onBindViewHolder only casts the holder.
 */
package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valtara.forvizio.smarttv.screenshare.R;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenCastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Override
    public final int getItemCount() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        HolderView holderView = (HolderView) holder;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Context context = recyclerView.getContext();
        View inflate = LayoutInflater.from(context).inflate(R.layout.screen_cast_design, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new HolderView(inflate);
    }
}
