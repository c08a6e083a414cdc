/*
 * Lists six sort orders with their menu titles and sorts FileModel lists by name, modification
 * time or size. showChoices builds its menu from values(), so the menu follows the constant order,
 * and a new constant appears in the menu with no other change.
 */
package com.valtara.forvizio.smarttv.screenshare.utils.extensions;

import android.app.Activity;
import android.app.AlertDialog;

import callbacks.ClickCallback;

import com.valtara.forvizio.smarttv.screenshare.model.FileModel;

import java.util.Comparator;
import java.util.List;

/** The sort orders the btsMenu of the media screens offers. */
public enum Filter {
    NAME_ASC("Name (A to Z)"),
    NAME_DESC("Name (Z to A)"),
    DATE_NEWEST("Newest first"),
    DATE_OLDEST("Oldest first"),
    SIZE_LARGEST("Largest first"),
    SIZE_SMALLEST("Smallest first");

    public final String title;

    Filter(String title) {
        this.title = title;
    }

    /** Sorts a list of FileModel in place. */
    @SuppressWarnings("unchecked")
    public void apply(List list) {
        // Case is ignored, so "Apple" and "apple" compare equal; because List.sort is stable, they
        // keep their existing order.
        Comparator<FileModel> byName = (a, b) -> a.name.compareToIgnoreCase(b.name);
        // lastModified and length read the file system on every comparison. A missing file gives
        // 0, so it sorts as the oldest or the smallest.
        Comparator<FileModel> byDate = (a, b) -> Long.compare(a.file.lastModified(), b.file.lastModified());
        Comparator<FileModel> bySize = (a, b) -> Long.compare(a.file.length(), b.file.length());
        switch (this) {
            case NAME_ASC: list.sort(byName); break;
            case NAME_DESC: list.sort(byName.reversed()); break;
            // Reversed, so a file changed at 2000 ms comes before one changed at 1000 ms.
            case DATE_NEWEST: list.sort(byDate.reversed()); break;
            case DATE_OLDEST: list.sort(byDate); break;
            case SIZE_LARGEST: list.sort(bySize.reversed()); break;
            case SIZE_SMALLEST: list.sort(bySize); break;
        }
    }

    /** The btsMenu: a list of the choices; the picked Filter goes to the callback. */
    public static void showChoices(Activity activity, ClickCallback onPick) {
        Filter[] filters = values();
        String[] titles = new String[filters.length];
        for (int i = 0; i < filters.length; i++) {
            titles[i] = filters[i].title;
        }
        // which is the tapped row's index; it maps back to filters because titles was filled in
        // the same order.
        new AlertDialog.Builder(activity)
                .setItems(titles, (dialog, which) -> onPick.invoke(filters[which]))
                .show();
    }
}
