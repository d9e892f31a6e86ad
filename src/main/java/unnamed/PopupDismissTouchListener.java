/*
 * On a touch down inside a showing popup's bounds, posts owner.D on owner.H to run after 250 ms; a
 * touch up removes it. Returning false lets the view still handle the event.
 */
package unnamed;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final jd5 owner;

    public PopupDismissTouchListener(final jd5 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        final jd5 owner = this.owner;
        final fd5 resizeTask = owner.D;
        final Handler h = owner.H;
        final PopupWindow popup = owner.L;
        final int action = motionEvent.getAction();
        final int x = (int)motionEvent.getX();
        final int y = (int)motionEvent.getY();
        // getX and getY are relative to the view; x = -1 or x equal to the popup width counts as
        // outside, so nothing is posted.
        if (action == 0 && popup != null && popup.isShowing() && x >= 0 && x < popup.getWidth() && y >= 0 && y < popup.getHeight()) {
            h.postDelayed(resizeTask, 250L);
        }
        else if (action == 1) {
            h.removeCallbacks(resizeTask);
        }
        return false;
    }
}
