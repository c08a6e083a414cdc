package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.f0_2;

import callbacks.ClickCallback;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.model.ChannelModelNew;
import com.valtara.forvizio.smarttv.screenshare.views.activities.WifiRemoteActivity;

import listitems.ItemClickAction;

import listeners.ItemListener;

import java.util.ArrayList;

import p8.c0_2;

/**
 * Shows ChannelModelNew entries with an image and a name; a row click is passed to ItemClickAction
 * as kind 1.
 */
public final class ChannelAdapter extends f0_2 {
    public final Activity activity;

    public final ArrayList list;

    public final ClickCallback listener;

    /**
     * Takes the remote activity but stores it as a plain Activity, used only as the inflation
     * context. The list is kept by reference.
     */
    public ChannelAdapter(WifiRemoteActivity wifiRemoteActivity, ArrayList list, ItemListener clickCallback) {
        c0_2.i("list", list);
        this.activity = wifiRemoteActivity;
        this.list = list;
        this.listener = clickCallback;
    }


    @Override
    public final int a() {
        return this.list.size();
    }

    @Override
    public final void d(e1_2 holder, final int i) {
        ChannelViewHodler channelViewHodler = (ChannelViewHodler) holder;
        Object obj = this.list.get(i);
        c0_2.h("get(...)", obj);
        ChannelModelNew channelModelNew = (ChannelModelNew) obj;
        // The image field must hold a drawable resource id, because setImageResource resolves it
        // from the app's resources.
        channelViewHodler.channelImage.setImageResource(channelModelNew.image);
        channelViewHodler.channelName.setText(channelModelNew.name);
        // Action kind 1 handles a click on a channel item
        channelViewHodler.a.setOnClickListener(new ItemClickAction(this, i, 1));
    }

    @Override
    public final e1_2 e(RecyclerView recyclerView) {
        c0_2.i("parent", recyclerView);
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it here.
        View inflate =
                LayoutInflater.from(this.activity).inflate(R.layout.channelnew_design, recyclerView, false);
        c0_2.f(inflate);
        return new ChannelViewHodler(inflate);
    }
}
