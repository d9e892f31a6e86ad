/*
 * Holds the suspended state of LazyFactory.T. On resume it stores the result, sets the sign bit of
 * state, and re-enters T with this continuation while the other arguments are null or zero.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class RefreshCacheContinuation extends ContinuationImpl2 {
    public ConcurrentHashMap cache;
    public Object result;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return LazyFactory.T(null, null, null, 0L, null, null, this);
    }

    public RefreshCacheContinuation(CoroutineContinuation2 coroutineContinuation2) {
        super(coroutineContinuation2);
    }
}
