/*
 * A pane node that reacts to input events on the Main pass and tracks whether a back press is
 * pending. Handling them decides which target value is applied to a holder found from this node. A
 * back event marks the press and may refresh the target from another pane or from this one.
 * Release, N or b1 then resets the pending state. If no other pane is found during that reset, the
 * target is cleared.
 */
package unnamed;

import java.util.List;

public abstract class BasePane extends rf6 implements w0a, so7, qc1 {
    public boolean backPressed;
    public pf2 host;
    public tm target;

    public boolean shouldHandleKey(int i) {
        // Key codes 3 and 4 are ignored; every other code is handled.
        return (i == 3 || i == 4) ? false : true;
    }

    public BasePane(tm target, pf2 host) {
        this.host = host;
        this.target = target;
    }

    @Override
    public final long t() {
        pf2 host = this.host;
        if (host == null) {
            // Without a host the result is ly9.a. Otherwise four values derived from 10 and 40
            // through the node's density are passed to w53.C.
            return ly9.a;
        }
        ma2 density = nm0.F(this).L;
        return w53.C(density.C0(10.0f), density.C0(40.0f), density.C0(10.0f), density.C0(40.0f));
    }

    @Override
    public final void C(io7 event, jo7 pass, long bounds) {
        if (pass == jo7.Main) {
            List list = event.a;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                // Only the first accepted entry matters: every event.f branch returns, so later
                // entries are never examined.
                if (shouldHandleKey(((po7) list.get(i)).i)) {
                    int i2 = event.f;
                    if (i2 == 4) {
                        this.backPressed = true;
                        dispatchBack();
                        return;
                    } else if (i2 == 5) {
                        resetPending();
                        return;
                    } else {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void N() {
        resetPending();
    }

    @Override
    public final void b1() {
        resetPending();
    }

    public final void refreshTarget() {
        u78 accumulator = new u78();
        p83.Q(this, new x64(accumulator));
        BasePane basePane = (BasePane) accumulator.n;
        tm target = this.target;
        // The found pane's target wins only when both the pane and its target are non-null;
        // otherwise this pane's own target is applied.
        if (!(basePane == null || basePane.target == null)) {
            target = basePane.target;
        }
        applyTarget(target);
    }

    public void applyTarget(no7 value) {
        oo7 holder = (oo7) gk.l(this, xc1.w);
        // If gk.l yields no holder for xc1.w, the value is dropped.
        if (holder != null) {
            ((mj) holder).a = value;
        }
    }

    public final void dispatchBack() {
        p78 booleanHolder = new p78();
        booleanHolder.n = true;
        p83.S(this, new cd4(booleanHolder, (byte) 0));
        // refreshTarget runs only if the boolean holder is still true after p83.S has been called
        // with it.
        if (booleanHolder.n) {
            refreshTarget();
        }
    }

    public final void resetPending() {
        // Clearing the flag first means further calls from N, b1 or C do nothing until another
        // back press sets it again.
        if (this.backPressed) {
            this.backPressed = false;
            if (A) {
                u78 accumulator = new u78();
                p83.Q(this, new cj(accumulator, (byte) 3));
                BasePane basePane = (BasePane) accumulator.n;
                if (basePane != null) {
                    basePane.refreshTarget();
                } else {
                    // With no pane found, the target is cleared by applying null.
                    applyTarget(null);
                }
            }
        }
    }
}
