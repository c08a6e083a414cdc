/*
 * Lists DeviceSearchModel entries as rows showing the device name beside a connect button. Each
 * row gets two DeviceClickAction handlers built from this adapter and its position, attached
 * through AppExtKt.setClickListener. The DeviceListener passed in is kept in the ClickCallback
 * field that those actions can reach through the adapter.
 */
package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ClickCallback;

import callbacks.DeviceListener;

import com.valtara.forvizio.smarttv.screenshare.R;
import com.valtara.forvizio.smarttv.screenshare.model.DeviceSearchModel;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.AppExtKt;

import listitems.DeviceClickAction;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RvDeviceCast extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList items;

    public final ClickCallback listener;
    public final Activity activity;

    /**
     * DeviceListener is stored as a ClickCallback, so it must extend that type. The list is
     * checked before the activity.
     */
    public RvDeviceCast(Activity activity, ArrayList arrayList, DeviceListener deviceListener) {
        Intrinsics.checkNotNullParameter(arrayList, "arrayList");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.items = arrayList;
        this.activity = activity;
        this.listener = deviceListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder returns an RvDeviceCastViewHolder for every
        // viewType.
        RvDeviceCastViewHolder rvDeviceCastViewHolder = (RvDeviceCastViewHolder) holder;
        // No null check is made on the entry here, so a null element fails with a
        // NullPointerException when its name is read on the next line.
        DeviceSearchModel deviceSearchModel = (DeviceSearchModel) this.items.get(i);
        TextView textView = rvDeviceCastViewHolder.deviceName;
        textView.setText(deviceSearchModel.name);
        View view = rvDeviceCastViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Kind 0 reacts to the whole row, kind 1 to the connect button
        AppExtKt.setClickListener(view, new DeviceClickAction(this, i, 0));
        // Both actions keep the position from this bind, so after the list changes the rows must
        // be rebound for either click to reach the right device.
        AppExtKt.setClickListener(rvDeviceCastViewHolder.connectButton, new DeviceClickAction(this, i, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        View inflate =
                LayoutInflater.from(this.activity).inflate(R.layout.rv_device_cast, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new RvDeviceCastViewHolder(inflate);
    }
}
