/*
 * Closes the owning screen when the back icon is tapped.
 */
package u;

import android.app.Activity;

import callbacks.ClickCallback;

/** Back icon of the local previews (kind 8 audio, 9 photo, 10 video): closes the screen. */
public final class BackClickListener implements ClickCallback {
    public final int kind;
    public final Activity owner;

    public BackClickListener(int kind, Activity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void invoke(Object arg) {
        // Only kinds 8, 9 and 10 call finish; any other kind leaves the screen open.
        switch (kind) {
            case 8:
            case 9:
            case 10:
                owner.finish();
                break;
        }
    }
}
