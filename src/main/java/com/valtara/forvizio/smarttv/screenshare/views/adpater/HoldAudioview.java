/*
 * Holds the title view of one audio row, found once by id, so AudioRecycleView can set the file
 * name on each bind.
 */
package com.valtara.forvizio.smarttv.screenshare.views.adpater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtara.forvizio.smarttv.screenshare.R;

public final class HoldAudioview extends RecyclerView.ViewHolder {

    public final TextView titleText;

    public HoldAudioview(View view) {
        super(view);
        ImageView imageView = (ImageView) view.findViewById(R.id.ptImage);
        this.titleText = (TextView) view.findViewById(R.id.name);
    }
}
