/*
 * A continuation that stores the resumed value in result and re-enters DataStoreHolder.execute
 * with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.DataStoreImpl;
import kotlinx.coroutines.sync.MutexImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public int label;
    public final DataStoreImpl owner;
    public kotlinx.coroutines.sync.MutexImpl state;
    public Object result;

    public SuspendingContinuation2(DataStoreImpl dataStoreHolder, ContinuationImpl suspendingContinuation2) {
        super(suspendingContinuation2);
        this.owner = dataStoreHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before execute reads it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
