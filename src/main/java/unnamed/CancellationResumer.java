/*
 * Reacts when the parent of a cancellable owner (av0) completes. It takes the completion cause
 * from the parent and, for a reusable owner, settles that owner's continuation state with atomic
 * Unsafe swaps before cancelling the owner with that cause.
 */
package unnamed;

import sun.misc.Unsafe;

public final class CancellationResumer extends et4 {
    public final av0 owner;

    public CancellationResumer(av0 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean m() {
        return true;
    }

    @Override
    public final void n(Throwable cause) {
        mt4 parent = this.l();
        av0 owner = this.owner;
        Throwable completion = owner.n(parent);
        if (owner.v()) {
            ed2 continuation = (ed2) owner.q;
            long offset = ed2.u;
            // Hand the cause to a claimed reusable continuation, or release the claim before cancelling.
            outer:
            while (true) {
                Object state = zz.a.getObjectVolatile(continuation, offset);
                xc claimed = f63.u;
                // If the state is the claim marker, the cause is swapped in so the claimer picks
                // it up and no cancel runs here. If the marker changes during the retry, the outer
                // loop reads the state again.
                if (lr4.S(state, claimed)) {
                    Unsafe unsafe;
                    do {
                        unsafe = zz.a;
                        if (unsafe.compareAndSwapObject(continuation, ed2.u, claimed, completion)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(continuation, offset) == claimed);
                    continue;
                }
                // A Throwable already stored means a cause was handed over earlier, so no second
                // cancel happens.
                if (state instanceof Throwable) {
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = zz.a;
                    // Any other state is cleared to null, and only a successful swap leads on to
                    // cancelling.
                    if (unsafe.compareAndSwapObject(continuation, ed2.u, state, null)) {
                        break outer;
                    }
                } while (unsafe.getObjectVolatile(continuation, offset) == state);
            }
        }
        // Cancels the owner with the computed cause. owner.l() runs afterwards only when the owner
        // is not reusable.
        owner.x(completion);
        if (!owner.v()) {
            owner.l();
        }
    }
}
