/*
 * Links a child job to the job it belongs to. Cancellation coming up from the child goes to that
 * job, and cancellation of the job is passed down through parentHandle.
 */
package unnamed;

public final class ChildJobNode extends JobLinkedNode implements ChildCancellable {
    public final NoteFetcher parentHandle;

    public ChildJobNode(NoteFetcher noteFetcher) {
        this.parentHandle = noteFetcher;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return getJob().cancelFromChild(cause);
    }

    @Override
    public final CancellableJob getParent() {
        return getJob();
    }

    @Override
    public final boolean isActive() {
        // Always reports active, whatever state the job is in.
        return true;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        this.parentHandle.cancelFromParent(getJob());
    }
}
