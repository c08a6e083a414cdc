/*
 * One listener class serves three photo browser controls, with the kind given at creation choosing
 * the action on each click. The chosen Filter reaches PhotosActivity.applyFilter through a
 * callback, so the sorting happens there, not here. An unknown kind does nothing.
 */
package handlers;

import android.view.View;

import com.valtara.forvizio.smarttv.screenshare.utils.extensions.Filter;
import com.valtara.forvizio.smarttv.screenshare.views.activities.PhotosActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.PhotosSearchActivity;

/** Photo browser: kind 0 search, 1 the sort menu (applyFilter), 2 back. */
public final class PhotosClickListener implements View.OnClickListener {
    public final PhotosActivity owner;
    public final int kind;

    public PhotosClickListener(PhotosActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                owner.openActivity(PhotosSearchActivity.class);
                break;
            case 1:
                Filter.showChoices(owner, filter -> owner.applyFilter((Filter) filter));
                break;
            case 2:
                owner.finish();
                break;
        }
    }
}
