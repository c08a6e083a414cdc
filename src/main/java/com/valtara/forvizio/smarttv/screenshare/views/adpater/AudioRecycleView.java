package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.f0_2;

import callbacks.ClickCallback;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.model.FileModel;

import listitems.ItemClickAction;

import java.util.ArrayList;

import p8.c0_2;

/**
 * Shows one row per FileModel in the list, titled with the file's name; a row click is passed to
 * ItemClickAction as kind 0.
 */
public final class AudioRecycleView extends f0_2 {


    public final ArrayList items;

    public final ClickCallback listener;

    public final Activity activity;

    /**
     * The list is stored as given, not copied, so the count and the bound rows always follow its
     * current contents.
     */
    public AudioRecycleView(Activity activity, ArrayList list, ClickCallback clickCallback) {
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
        HoldAudioview holdAudioview = (HoldAudioview) holder;
        // Position i must be below the list's current size, or get throws
        // IndexOutOfBoundsException.
        Object obj = this.items.get(i);
        c0_2.h("get(...)", obj);
        FileModel fileModel = (FileModel) obj;
        // Action kind 0 handles a click on an audio item
        holdAudioview.a.setOnClickListener(new ItemClickAction(this, i, 0));
        holdAudioview.titleText.setText(fileModel.name);
    }

    @Override
    public final e1_2 e(RecyclerView recyclerView) {
        c0_2.i("parent", recyclerView);
        View inflate =
                LayoutInflater.from(this.activity).inflate(R.layout.audio_design, recyclerView, false);
        c0_2.f(inflate);
        return new HoldAudioview(inflate);
    }
}
