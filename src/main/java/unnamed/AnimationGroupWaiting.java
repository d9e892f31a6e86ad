/*
 * AnimationGroup's view-animator mode, kept out of the build with its lines unchanged: a copy of
 * appcompat's ViewPropertyAnimatorCompatSet (the no-argument constructor, cancel and start2, with
 * AnimationSetListener and ViewAnimatorWrapper), a library copy that R8 merged into the class. No
 * file builds this mode. The DM relay connection mode (the three-argument constructor) is built in
 * AnimationGroup.java. This file is in no build list.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

final class AnimationGroupWaiting {
    public AnimationGroup() {
        // -1 means no duration has been set; start2 applies startTime only when it is 0 or more.
        this.startTime = -1L;
        this.model = new AnimationSetListener(this);
        this.listeners = new ArrayList();
    }

    public void cancel() {
        if (!this.isFinished) {
            return;
        }
        // Acts only while the latch is set: it cancels every wrapped animator and then clears the
        // latch so start2 can run again.
        ArrayList list = (ArrayList) this.listeners;
        for (int i = 0, count = list.size(); i < count; i++) {
            ((ViewAnimatorWrapper) list.get(i)).cancelAnimation();
        }
        this.isFinished = false;
    }

    public synchronized boolean canStart() {
        if (!this.isFinished) {
            // Needs the three-argument constructor. In the other mode model is an
            // AnimationSetListener and this cast throws ClassCastException. startTime starts at 0
            // in that mode, so the time clause passes only after startTime is set above 0.
            StatusTracker tracker = (StatusTracker) this.model;
            // Starts once the tracked status is final, or while the clock is within 8 s of startTime
            if (tracker.current.equals(TrackedStatus.DONE) || tracker.current instanceof TerminalStatus
                    || this.startTime > 0L
                            && ((Number) ((Function0) this.listener).invoke()).longValue() - this.startTime < 8000L) {
                // Latching makes later calls return false. With startTime 1000 and clock 5000, the
                // gap of 4000 is under 8000 and passes; with clock 10000 it does not.
                this.isFinished = true;
                return true;
            }
        }
        return false;
    }

    public void start2() {
        // Already latched means a second start2 does nothing until cancel clears the latch.
        if (this.isFinished) {
            return;
        }
        ArrayList list = (ArrayList) this.listeners;
        for (int i = 0, count = list.size(); i < count; i++) {
            ViewAnimatorWrapper animWrapper = (ViewAnimatorWrapper) list.get(i);

            // A duration of 0 or more is pushed to each wrapper before it starts; the default of
            // -1 skips this step.
            if (this.startTime >= 0) {
                animWrapper.setDuration2(this.startTime);
            }

            Interpolator objInterpolator = (Interpolator) this.interpolator;
            if (objInterpolator != null) {
                // A view reference that returns null skips the interpolator here and the start
                // below for that wrapper.
                View view = (View) animWrapper.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(objInterpolator);
                }
            }

            // The group's own AnimationSetListener is attached only when listener is non-null. The
            // cast requires listener to be null or a LifecycleCallbacks2.
            if (((LifecycleCallbacks2) this.listener) != null) {
                animWrapper.setListener2((AnimationSetListener) this.model);
            }

            View view2 = (View) animWrapper.viewRef.get();
            if (view2 != null) {
                view2.animate().start();
            }
        }
        this.isFinished = true;
    }
}
