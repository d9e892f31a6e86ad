/*
 * Continuation for DatabaseProvider.loadInstance. On resume it records the result, sets the top
 * bit of suspendState while keeping the lower bits, and re-enters loadInstance with a null first
 * argument, returning whatever that call returns.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContextContinuation2 extends ContinuationImpl {
    public int suspendState;
    public Context context;
    public Mutex dmService;
    public Object result;
    public final DatabaseProvider databaseProvider;

    public ContextContinuation2(DatabaseProvider databaseProvider, Continuation completion) {
        super(completion);
        this.databaseProvider = databaseProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        suspendState |= Integer.MIN_VALUE;
        return this.databaseProvider.loadInstance(null, this);
    }
}
