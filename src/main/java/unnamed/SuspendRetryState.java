/*
 * Serves as the continuation object for glance's GlanceState.getValue (CacheStore.getPageData in
 * the app's copy of it). On resume it saves the incoming result, sets the sign bit of label, and
 * calls getValue again with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetryState extends ContinuationImpl {
    public int label;
    public final /* synthetic */ androidx.glance.state.GlanceState owner;

    public /* synthetic */ Object invokeSuspend;

    public SuspendRetryState(androidx.glance.state.GlanceState cacheStore, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = cacheStore;
    }

    @Override // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object obj) {
        this.invokeSuspend = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getValue(null, null, null, this);
    }
}
