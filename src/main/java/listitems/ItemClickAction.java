/*
 * Sends a clicked row's position to the listener of the adapter that owns the row. One class
 * serves four lists; the kind says which adapter class the untyped adapter field holds, and
 * onClick casts to that class before invoking its listener.
 */
package listitems;

import android.view.View;

import com.valtara.forvizio.smarttv.screenshare.views.adpater.AudioRecycleView;
import com.valtara.forvizio.smarttv.screenshare.views.adpater.ChannelAdapter;
import com.valtara.forvizio.smarttv.screenshare.views.adpater.PhotosRecycleView;
import com.valtara.forvizio.smarttv.screenshare.views.adpater.VideoRecycleView;

/**
 * Row click of the lists: hands the row position to the adapter's listener (kind 0 audio,
 * 1 channels, 2 photos, 3 videos).
 */
public final class ItemClickAction implements View.OnClickListener {
    /**
     * Typed Object so one class fits all four adapters; it must be an instance of the class that
     * kind selects, or the cast in onClick throws ClassCastException.
     */
    public final Object adapter;
    public final int position;
    public final int kind;

    public ItemClickAction(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 to 3 makes the click do nothing.
        switch (kind) {
            case 0:
                ((AudioRecycleView) adapter).listener.invoke(position);
                break;
            case 1:
                ((ChannelAdapter) adapter).listener.invoke(position);
                break;
            case 2:
                ((PhotosRecycleView) adapter).listener.invoke(position);
                break;
            case 3:
                ((VideoRecycleView) adapter).listener.invoke(position);
                break;
        }
    }
}
