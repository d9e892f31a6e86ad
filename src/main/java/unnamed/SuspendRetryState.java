/*
 * Serves as the continuation object for CacheStore.getPageData. On resume it saves the incoming
 * result, sets the sign bit of label, and calls getPageData again with null arguments and itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetryState extends ContinuationImpl {
    public int label;
    public final /* synthetic */ CacheStore owner;

    public /* synthetic */ Object invokeSuspend;

    public SuspendRetryState(CacheStore cacheStore, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = cacheStore;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.invokeSuspend = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getPageData(null, null, null, this);
    }
}
