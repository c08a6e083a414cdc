/*
 * Turns touches on the remote's pad into key codes. The view's touch listener feeds every event to
 * a GestureDetector that uses this same object as its gesture listener. Taps and flings then
 * become callback invocations.
 */
package handlers;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.valtara.forvizio.smarttv.screenshare.utils.general.SamsungRemoteKeys;

import callbacks.ClickCallback;

/**
 * Touch pad of the Wi-Fi remote: a swipe gives the direction key of its longer axis, a tap gives
 * OK; the key goes to the callback.
 */
public final class TouchPadListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public final ClickCallback callback;
    /**
     * Created lazily on the first touch, because the Context comes from the touched view.
     */
    private GestureDetector detector;

    public TouchPadListener(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (detector == null) {
            detector = new GestureDetector(view.getContext(), this);
        }
        detector.onTouchEvent(event);
        // Returning true claims the whole gesture, so the detector keeps receiving the move and up
        // events.
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true marks the gesture as handled from its first down event.
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        callback.invoke(SamsungRemoteKeys.KEY_ENTER);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // With no start event there is no displacement to measure, so the fling is ignored.
        if (e1 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        // Equal lengths go to the vertical branch. For example, dx=-120, dy=40 gives KEY_LEFT, and
        // dx=30, dy=-30 gives KEY_UP, since screen y grows downward.
        if (Math.abs(dx) > Math.abs(dy)) {
            callback.invoke(dx > 0 ? SamsungRemoteKeys.KEY_RIGHT : SamsungRemoteKeys.KEY_LEFT);
        } else {
            callback.invoke(dy > 0 ? SamsungRemoteKeys.KEY_DOWN : SamsungRemoteKeys.KEY_UP);
        }
        return true;
    }
}
