/*
 * Shows a caller-owned list of FileModel entries as image tiles by passing each entry's path and
 * this activity to AppExtKt.loadImage. Each tile gets an ItemClickAction carrying this adapter,
 * its position and kind 2. Holders are PhotoHolder instances inflated from the photo tile layout,
 * built once and rebound as the list scrolls.
 */
package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ClickCallback;

import com.bumptech.glide.Glide;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.model.FileModel;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;

import listitems.ItemClickAction;
import listitems.PhotoHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PhotosRecycleView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the same list object the caller passed in, so changes need a notify call before the
     * rows reflect them.
     */
    public final ArrayList items;

    public final ClickCallback listener;

    public final Activity activity;

    public PhotosRecycleView(Activity activity, ArrayList list, ClickCallback clickCallback) {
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
        // The cast holds because every holder comes from onCreateViewHolder, which always returns
        // a PhotoHolder.
        PhotoHolder photoHolder = (PhotoHolder) holder;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String str = ((FileModel) obj).path;
        // With a null path the recycled row's earlier image is cleared, not left showing.
        if (str != null) {
            ImageView imageView = photoHolder.image;
            AppExtKt.loadImage(imageView, str, this.activity);
        } else {
            // Clearing through Glide also cancels any load still pending for this view, so an
            // earlier request cannot fill the tile afterwards.
            Glide.with(this.activity).clear(photoHolder.image);
        }
        // Action kind 2 handles a click on a photo item
        photoHolder.itemView.setOnClickListener(new ItemClickAction(this, i, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate =
                LayoutInflater.from(this.activity).inflate(R.layout.photos_design, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new PhotoHolder(inflate);
    }
}
