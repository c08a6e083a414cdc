/*
 * Dispatches the video browser's toolbar clicks by kind. The sort dialog hands the picked Filter
 * to filterVideos, back finishes the screen, and search opens its own screen.
 */
package handlers;

import android.view.View;

import com.valtara.forvizio.smarttv.screenshare.utils.extensions.Filter;
import com.valtara.forvizio.smarttv.screenshare.views.activities.VideoActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.VideoSearchActivity;

/** Video browser: kind 0 the sort menu (filterVideos), 1 back, 2 search. */
public final class ViewClickListener implements View.OnClickListener {
    public final VideoActivity owner;
    public final int kind;

    public ViewClickListener(VideoActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds other than 0, 1 and 2 do nothing.
        switch (kind) {
            case 0:
                // The picked choice arrives untyped and is cast back to Filter before the list is
                // re-sorted.
                Filter.showChoices(owner, filter -> owner.filterVideos((Filter) filter));
                break;
            case 1:
                owner.finish();
                break;
            case 2:
                owner.openActivity(VideoSearchActivity.class);
                break;
        }
    }
}
