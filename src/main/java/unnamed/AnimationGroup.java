/*
 * Two separate modes share one class. The no-argument constructor groups view animators, and
 * start2 applies a shared duration, interpolator and listener to them and starts them all. The
 * three-argument constructor stores a name, a value, a clock and a status tracker, which canStart
 * reads. isFinished works as a one-shot latch in both modes, and the loosely typed fields hold
 * different objects in each mode.
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class AnimationGroup {
    public long startTime;
    public final RelayAuthHandler model;
    public Object interpolator;
    public final Serializable listeners;
    public Function0 listener;
    public boolean isFinished;

    /** The relay URL of a DM relay connection (DmSyncHelper): the name it was made with. */
    public String getRelayUrl() {
        return (String) this.listeners;
    }

    /** The account (hex key) that a DM relay connection reads for: the value it was made with. */
    public String getOwnerId() {
        return (String) this.interpolator;
    }

    // The view-animator mode (the no-argument constructor, cancel and start2: appcompat's
    // ViewPropertyAnimatorCompatSet, a library copy) waits in AnimationGroupWaiting.java.

    public AnimationGroup(String name, String value, boolean initial) {
        ClockLambda clock = ClockLambda.INSTANCE;
        // A null name throws NullPointerException. The name is stored in the listeners field, so
        // in this mode the ArrayList casts in cancel and start2 would fail.
        name.getClass();
        this.listeners = name;
        this.interpolator = value;
        this.listener = clock;
        this.model = new RelayAuthHandler(initial);
    }
}
