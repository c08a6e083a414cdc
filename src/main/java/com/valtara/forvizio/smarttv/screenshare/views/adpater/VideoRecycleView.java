package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.f0_2;

import callbacks.ClickCallback;

import com.bumptech.glide.b_2;
import com.bumptech.glide.l_2;
import com.bumptech.glide.n_2;
import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.model.FileModel;

import listitems.ItemClickAction;
import listitems.VideoHolder;

import java.util.ArrayList;

import m5.p_2;

import p8.c0_2;

/**
 * Shows a video thumbnail per FileModel; a click is passed to ItemClickAction as kind 3.
 */
public final class VideoRecycleView extends f0_2 {

    public final ArrayList items;

    public final ClickCallback listener;

    public final Activity activity;

    /**
     * The list is stored as given, not copied, so changes to it show in the count and binding.
     */
    public VideoRecycleView(Activity activity, ArrayList list, ClickCallback clickCallback) {
        c0_2.i("activity", activity);
        c0_2.i("list", list);
        this.activity = activity;
        this.items = list;
        this.listener = clickCallback;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void d(e1_2 holder, final int i) {
        VideoHolder videoHolder = (VideoHolder) holder;
        // Position i must be within the list's current size, or get throws.
        Object obj = this.items.get(i);
        c0_2.h("get(...)", obj);
        FileModel fileModel = (FileModel) obj;
        ImageView imageView = videoHolder.img;
        c0_2.h("<get-img>(...)", imageView);
        String path = fileModel.path;

        n_2 requestManager = b_2.d(imageView.getContext());
        requestManager.getClass();

        // Thumbnail load with a placeholder while the frame is decoded
        l_2 requestBuilder = (l_2) ((l_2) ((l_2) new l_2(requestManager.a, requestManager, Drawable.class, requestManager.k)
                .y(path)
                .d(p_2.a))
                .o(true))
                .j(R.drawable.pleasewait);
        requestBuilder.w(imageView);


        // Action kind 3 handles a click on a video item
        videoHolder.a.setOnClickListener(new ItemClickAction(this, i, 3));
    }

    @Override
    public final e1_2 e(RecyclerView recyclerView) {
        c0_2.i("parent", recyclerView);
        // The parent is passed for layout params only; attachToRoot false leaves adding the row to
        // the RecyclerView.
        View inflate =
                LayoutInflater.from(this.activity).inflate(R.layout.video_design, recyclerView, false);
        c0_2.f(inflate);
        return new VideoHolder(inflate);
    }
}
