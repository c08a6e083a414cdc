package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.f0_2;

import callbacks.ClickCallback;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.model.FileModel;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;

import listitems.ItemClickAction;
import listitems.PhotoHolder;

import java.util.ArrayList;

import p8.c0_2;

/**
 * Shows one thumbnail per FileModel; a click is passed to ItemClickAction as kind 2.
 */
public final class PhotosRecycleView extends f0_2 {

    public final ArrayList items;

    public final ClickCallback listener;

    public final Activity activity;

    /**
     * The list is stored as given, so the count and binding read its live contents.
     */
    public PhotosRecycleView(Activity activity, ArrayList list, ClickCallback clickCallback) {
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
        PhotoHolder photoHolder = (PhotoHolder) holder;
        Object obj = this.items.get(i);
        c0_2.h("get(...)", obj);
        String str = ((FileModel) obj).path;
        // With a null path the image view is left as it is; only the click listener is set.
        if (str != null) {
            ImageView imageView = photoHolder.image;
            AppExtKt.loadImage(imageView, str, this.activity);
        }
        // Action kind 2 handles a click on a photo item
        photoHolder.a.setOnClickListener(new ItemClickAction(this, i, 2));
    }

    @Override
    public final e1_2 e(RecyclerView recyclerView) {
        c0_2.i("parent", recyclerView);
        View inflate =
                LayoutInflater.from(this.activity).inflate(R.layout.photos_design, recyclerView, false);
        c0_2.f(inflate);
        return new PhotoHolder(inflate);
    }
}
