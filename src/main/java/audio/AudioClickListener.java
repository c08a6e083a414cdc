/*
 * Handles the three buttons of the audio list screen, chosen by the kind given at construction.
 * The sort choice rewrites the shared audio list and redraws the adapter. Search opens another
 * screen, and back finishes the current one.
 */
package audio;

import android.view.View;

import com.valtara.forvizio.smarttv.screenshare.utils.extensions.Filter;
import com.valtara.forvizio.smarttv.screenshare.views.activities.AudioActivity;
import com.valtara.forvizio.smarttv.screenshare.views.activities.AudioSearchActivity;

/**
 * Audio browser: kind 0 the sort menu (the screen has no filter task, so the list is sorted in
 * place), 1 search, 2 back.
 */
public final class AudioClickListener implements View.OnClickListener {
    public final AudioActivity owner;
    public final int kind;

    public AudioClickListener(AudioActivity owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The chosen filter arrives untyped and is cast. apply reorders the static
                // AudioActivity.audioList that the adapter reads, so notifyDataSetChanged is
                // needed for every row to redraw in the new order.
                Filter.showChoices(owner, filter -> {
                    ((Filter) filter).apply(AudioActivity.audioList);
                    owner.audioAdapter.notifyDataSetChanged();
                });
                break;
            case 1:
                owner.openActivity(AudioSearchActivity.class);
                break;
            case 2:
                // Finishing pops this screen and returns to whichever one started it.
                owner.finish();
                break;
        }
    }
}
