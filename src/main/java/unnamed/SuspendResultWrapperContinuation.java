/*
 * Resume state for ListBackupRepository.computeDiff: when resumed, it stores the result and calls
 * computeDiff again with itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultWrapperContinuation extends ContinuationImpl {
    public ListEvent event;
    public Object result;
    public int label;
    public final ListBackupRepository repository;

    public SuspendResultWrapperContinuation(ListBackupRepository listBackupRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = listBackupRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object diff = this.repository.computeDiff(null, this);
        // The suspended marker is passed back unchanged, and any finished value is boxed in a
        // Result.
        if (diff == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return diff;
        }
        return of8.box(diff);
    }
}
