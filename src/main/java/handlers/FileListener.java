/*
 * Sorts a private copy of the shown list with the chosen Filter, then swaps the shown list's
 * contents for the sorted copy. Cancelling only closes the dialog, so the shown list keeps its old
 * order.
 */
package handlers;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.valtara.forvizio.smarttv.screenshare.background.AsyncTaskForFiles;
import com.valtara.forvizio.smarttv.screenshare.utils.extensions.Filter;

import java.util.ArrayList;

/**
 * Re-sorts a shown file list by a Filter off the main thread, then refreshes the adapter and
 * dismisses the filter-loading dialog (the photo screen's task; SearchTask is the video one).
 */
public class FileListener extends AsyncTaskForFiles {
    public final ArrayList list;
    public final RecyclerView.Adapter adapter;
    public final Filter filter;
    public final Dialog dialog;
    private final ArrayList sorted;

    public FileListener(ArrayList list, RecyclerView.Adapter adapter, Filter filter, Dialog dialog) {
        this.list = list;
        this.adapter = adapter;
        this.filter = filter;
        this.dialog = dialog;
        // copied here, on the main thread, so the worker never reads the shown list
        this.sorted = new ArrayList(list);
    }

    @Override
    protected Object doInBackground(Integer... params) {
        // Whatever order filter.apply leaves in sorted is the result; the same list object is
        // returned and reaches onPostExecute as result.
        filter.apply(sorted);
        return sorted;
    }

    @Override
    protected void onPostExecute(Object result) {
        // The shown list object is kept and only its contents replaced, so every holder of that
        // reference, such as the screen's static list, sees the new order before the adapter is
        // told.
        list.clear();
        list.addAll((ArrayList) result);
        adapter.notifyDataSetChanged();
        dialog.dismiss();
    }

    @Override
    protected void onCancelled() {
        dialog.dismiss();
    }
}
