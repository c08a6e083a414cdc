package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;
import androidx.recyclerview.widget.f0_2;

import com.valtara.forvizio.smarttv.screenshare.R;

import p8.c0_2;

/**
 * Binds HolderView rows inflated from screen_cast_design.
 */
public final class ScreenCastAdapter extends f0_2 {

    @Override
    public final int a() {
        throw null;
    }

    @Override
    public final void d(e1_2 holder, int i) {
        HolderView holderView = (HolderView) holder;
        throw null;
    }

    @Override
    public final e1_2 e(RecyclerView recyclerView) {
        c0_2.i("parent", recyclerView);
        Context context = null;
        View inflate = LayoutInflater.from(context).inflate(R.layout.screen_cast_design, recyclerView, false);
        c0_2.f(inflate);
        return new HolderView(inflate);
    }
}
