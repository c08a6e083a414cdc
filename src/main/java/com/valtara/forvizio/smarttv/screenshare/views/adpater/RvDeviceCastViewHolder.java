package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.e1_2;

import com.google.android.material.card.MaterialCardView;
import com.valtara.forvizio.smarttv.screenshare.R;

import p8.c0_2;

/**
 * Holder for rv_device_cast rows. btnConnect must be a MaterialCardView in the layout, or the cast
 * throws ClassCastException.
 */
public final class RvDeviceCastViewHolder extends e1_2 {

    public final TextView deviceName;
    public final MaterialCardView connectButton;

    public RvDeviceCastViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.tvName);
        c0_2.h("findViewById(...)", findViewById);
        this.deviceName = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.btnConnect);
        c0_2.h("findViewById(...)", findViewById2);
        this.connectButton = (MaterialCardView) findViewById2;
    }
}
