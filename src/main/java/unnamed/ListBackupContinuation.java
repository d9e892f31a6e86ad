/*
 * Suspension frame for ListBackupRepository.restoreAndRefresh. It records the resumed result, sets
 * label's top bit, and re-enters the method with this frame; cachedKey carries a value across the
 * suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListBackupContinuation extends ContinuationImpl {
    public String cachedKey;
    public int label;
    public Object result;
    public final ListBackupRepository repository;

    public ListBackupContinuation(ListBackupRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.restoreAndRefresh(null, null, this);
    }
}
