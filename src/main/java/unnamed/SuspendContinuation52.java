/*
 * Keeps the suspended state of ListBackupRepository.updateListItems (its changeFollows), with its fields holding that
 * call's values between resumptions. On resume it stores the result, sets the top bit of
 * resultState and calls updateListItems again with null arguments and itself.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation52 extends ContinuationImpl {
    public Callback2 block;
    public MergeResult target;
    public ListEvent source;
    public String key;
    public Set entries;
    public Object result;
    public int resultState;
    public final ListBackupRepository repository;

    public SuspendContinuation52(ListBackupRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.repository.changeFollows(null, null, this);
    }
}
