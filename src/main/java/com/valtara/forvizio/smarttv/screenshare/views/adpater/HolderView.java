/*
 * Wraps one inflated screen-cast row as a RecyclerView holder for ScreenCastAdapter and looks up
 * its two text views by id.
 */
package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtara.forvizio.smarttv.screenshare.R;

public final class HolderView extends RecyclerView.ViewHolder {

    public HolderView(View view) {
        super(view);
        TextView nameView = (TextView) view.findViewById(R.id.scName);
        TextView textView = (TextView) view.findViewById(R.id.sctext);
    }
}
