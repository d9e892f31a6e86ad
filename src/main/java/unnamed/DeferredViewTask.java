/*
 * Runs one of several deferred jobs against an AndroidComposeView, chosen by variant. Variant 0
 * drains the queued tasks in view.v, and variant 1 replays a stored hover exit event. Variant 2
 * and every higher variant pass the view's root to AndroidComposeView.o.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class DeferredViewTask implements Runnable
{
    // Selects which task this instance runs.
    public final byte variant;
    public final AndroidComposeView view;

    public DeferredViewTask(AndroidComposeView androidComposeView, byte b)
    {
        this.variant = b;
        this.view = androidComposeView;
    }

    @Override
    public final void run()
    {
        byte b = this.variant;
        AndroidComposeView view = this.view;
        switch (b) {
            case 0:
                mx pendingOutOfFrameTasks = view.v;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Tasks are removed from the end and invoked until the queue is empty, so
                    // tasks queued during draining also run; the finally block ends the trace
                    // section even if a task throws.
                    while (!pendingOutOfFrameTasks.isEmpty()) {
                        ((Function0) pendingOutOfFrameTasks.removeLast()).invoke();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }

            case 1:
                view.K0 = false;
                MotionEvent motionEvent = view.A0;
                // Action 10 is ACTION_HOVER_EXIT; any other stored event is reported through ks0.k
                // instead of being passed to view.M.
                if (motionEvent.getActionMasked() == 10) {
                    view.M(motionEvent);
                } else {
                    ks0.k("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;

            case 2:
                AndroidComposeView.o(view.getRoot());
                return;
            default:
                AndroidComposeView.o(view.getRoot());

        }
    }
}
