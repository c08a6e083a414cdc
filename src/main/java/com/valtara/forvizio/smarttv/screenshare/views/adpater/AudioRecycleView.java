/*
 * Binds a caller-owned list of FileModel entries to rows that show each entry's name. Each row
 * gets an ItemClickAction carrying this adapter, the row position and kind 0. onCreateViewHolder
 * inflates the audio row layout into a HoldAudioview, and onBindViewHolder fills it, so a holder
 * is built once and reused for many positions.
 */
package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ClickCallback;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.model.FileModel;

import listitems.ItemClickAction;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AudioRecycleView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * This is the caller's list itself, not a copy, so after changing it the caller must notify
     * the adapter to keep counts and bindings in step.
     */
    public final ArrayList items;

    public final ClickCallback listener;

    public final Activity activity;

    public AudioRecycleView(Activity activity, ArrayList list, ClickCallback clickCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(list, "list");
        this.activity = activity;
        this.items = list;
        this.listener = clickCallback;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int i) {
        // The cast holds because onCreateViewHolder is the only source of holders and ignores
        // viewType.
        HoldAudioview holdAudioview = (HoldAudioview) holder;
        // A null entry fails fast at the check below, and an entry that is not a FileModel fails
        // at the cast.
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FileModel fileModel = (FileModel) obj;
        // Action kind 0 handles a click on an audio item
        holdAudioview.itemView.setOnClickListener(new ItemClickAction(this, i, 0));
        holdAudioview.titleText.setText(fileModel.name);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate =
                LayoutInflater.from(this.activity).inflate(R.layout.audio_design, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new HoldAudioview(inflate);
    }
}
