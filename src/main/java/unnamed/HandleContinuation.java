/*
 * Continuation frame for ListBackupRepository.handle. invokeSuspend saves the result, sets the
 * sign bit of label, and calls handle again with four null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleContinuation extends ContinuationImpl {

    public MergeResult mergeResult;
    public Object result;
    public int label;
    public final ListBackupRepository repository;

    public HandleContinuation(ListBackupRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // handle is the built ListBackupRepository's four-argument mergeAndRefresh (its MergeResult kept across the refresh)
        return this.repository.mergeAndRefresh(null,null,null,null,this);
    }
}
