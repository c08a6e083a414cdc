/*
 * Adds no behaviour of its own: the copy at construction, the background sort, the in-place refill
 * and the dialog dismissal all come from FileListener.
 */
package handlers;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.valtara.forvizio.smarttv.screenshare.utils.extensions.Filter;

import java.util.ArrayList;

/** The video screen's re-sort task (VideoActivity.searchTask); it works as FileListener does. */
public final class SearchTask extends FileListener {
    public SearchTask(ArrayList list, RecyclerView.Adapter adapter, Filter filter, Dialog dialog) {
        super(list, adapter, filter, dialog);
    }
}
