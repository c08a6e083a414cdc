/*
 * Looks up the device name text and the connect card of one device row when the holder is built.
 * Each lookup is checked at once, so a layout missing either id fails here rather than at bind
 * time. The button view is cast to MaterialCardView.
 */
package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.valtara.forvizio.smarttv.screenshare.R;

import kotlin.jvm.internal.Intrinsics;

public final class RvDeviceCastViewHolder extends RecyclerView.ViewHolder {

    public final TextView deviceName;
    public final MaterialCardView connectButton;

    public RvDeviceCastViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvName);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.deviceName = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.btnConnect);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.connectButton = (MaterialCardView) findViewById2;
    }
}
