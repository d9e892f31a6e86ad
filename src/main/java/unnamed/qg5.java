/*
 * Binds an observer node to an owner's lifecycle state, found at owner.a0.i. The observer counts
 * as enabled while that state is at least STARTED. On DESTROYED it removes its own entry, keyed by
 * source, from the live data's observer map, then deactivates that entry. Deactivation unregisters
 * this observer from owner.a0.
 */
package unnamed;

public final class qg5 extends ObserverNode implements t75 {
    public final Context2 liveData;
    public final at3 owner;

    public qg5(Context2 liveData, at3 owner, Parent parent) {
        super(liveData, parent);
        this.liveData = liveData;
        this.owner = owner;
    }

    @Override
    public final void onDeactivated() {
        this.owner.a0.t(this);
    }

    @Override
    public final void e(ContextProvider lifecycleOwner, m75 event) {
        at3 owner = this.owner;
        Moment state = owner.a0.i;
        if (state == Moment.DESTROYED) {
            Context2.a("removeObserver");
            // The removal yields null if the entry is already gone; in that case nothing is
            // deactivated.
            ObserverNode removed = (ObserverNode) this.liveData.b.d(this.source);
            if (removed != null) {
                removed.onDeactivated();
                removed.setActive(false);
            }
            return;
        }
        // Re-evaluate until the owner's state stops changing during the update.
        Moment moment = null;
        while (moment != state) {
            setActive(isEnabled());
            moment = state;
            state = owner.a0.i;
        }
    }

    @Override
    public final boolean onEvent(at3 fragment) {
        return this.owner == fragment;
    }

    @Override
    public final boolean isEnabled() {
        // States that order after STARTED also count as enabled, because the check uses compareTo
        // and not equality.
        return this.owner.a0.i.compareTo(Moment.STARTED) >= 0;
    }
}
