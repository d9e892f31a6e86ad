/*
 * Starts a vertical slide animation on the view q of an ActionBarOverlayLayout, with mode choosing
 * the direction. Each run stores the new animator in J and attaches K as its listener.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimationRunnable implements Runnable {
    public final byte mode;
    public final ActionBarOverlayLayout layout;

    public OverlayAnimationRunnable(ActionBarOverlayLayout actionBarOverlayLayout, byte b) {
        this.mode = b;
        this.layout = actionBarOverlayLayout;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        ActionBarOverlayLayout actionBarOverlayLayout = this.layout;
        switch (b) {
            case 0:
                // d is called before the new animator replaces the one held in J.
                actionBarOverlayLayout.d();
                actionBarOverlayLayout.J = actionBarOverlayLayout.q.animate().translationY(0.0f).setListener(actionBarOverlayLayout.K);
                return;
            default:
                actionBarOverlayLayout.d();
                // Any mode other than 0 moves q up by its full height, read at the moment run
                // executes. Mode 0 returns it to translation 0.
                actionBarOverlayLayout.J = actionBarOverlayLayout.q.animate().translationY(-actionBarOverlayLayout.q.getHeight()).setListener(actionBarOverlayLayout.K);
                return;
        }
    }
}
