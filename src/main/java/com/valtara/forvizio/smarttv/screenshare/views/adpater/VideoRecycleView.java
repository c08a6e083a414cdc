/*
 * Shows a caller-owned list of FileModel video entries as thumbnails, loading each entry's path
 * with Glide into the row image. Each row gets an ItemClickAction carrying this adapter, its
 * position and kind 3. onCreateViewHolder inflates the video row layout into a VideoHolder, and
 * onBindViewHolder starts a new load every time a holder is reused for another position.
 */
package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ClickCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.model.FileModel;

import listitems.ItemClickAction;
import listitems.VideoHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRecycleView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's list itself, so it must be followed by a notify call whenever it
     * changes.
     */
    public final ArrayList items;

    public final ClickCallback listener;

    public final Activity activity;

    public VideoRecycleView(Activity activity, ArrayList list, ClickCallback clickCallback) {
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
        VideoHolder videoHolder = (VideoHolder) holder;
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FileModel fileModel = (FileModel) obj;
        ImageView imageView = videoHolder.img;
        // Fails fast if the holder's image view was not found in the row layout.
        Intrinsics.checkNotNullExpressionValue(imageView, "<get-img>(...)");
        String path = fileModel.path;

        RequestManager requestManager = Glide.with(imageView.getContext());
        requestManager.getClass();

        // Thumbnail load with a placeholder while the frame is decoded
        RequestBuilder<Drawable> requestBuilder = requestManager.load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .placeholder(R.drawable.pleasewait);
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, while
        // skipMemoryCache(true) bypasses the memory cache, so a rebound row reloads from disk.
        // into also cancels any earlier request on this view, so a recycled row does not end up
        // with the previous item's frame.
        requestBuilder.into(imageView);


        // Action kind 3 handles a click on a video item
        videoHolder.itemView.setOnClickListener(new ItemClickAction(this, i, 3));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate =
                LayoutInflater.from(this.activity).inflate(R.layout.video_design, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new VideoHolder(inflate);
    }
}
