/*
 * Job node that, when cancelled, reads the job's current state and converts it through
 * FloatUtils.O unless it is already a CancellableBase. It then passes the job and that state to
 * the delegate.
 */
package unnamed;

public final class CancellableResume extends JobLinkedNode {
    public final NoteFetcher job;
    public final tr8 delegate;

    public CancellableResume(NoteFetcher job, tr8 delegate) {
        super();
        this.job = job;
        this.delegate = delegate;
    }

    @Override
    public final boolean isActive() {
        // Always reports inactive, whatever the job's state.
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        NoteFetcher job = this.job;
        Object state = job.Y();
        if (!(state instanceof CancellableBase)) {
            state = FloatUtils.O(state);
        }
        this.delegate.i(job, state);
    }
}
