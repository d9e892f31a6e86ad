/*
 * Holds the saved state of EventCacheIngest.fetchMissingNotes across suspension: the owner
 * repository, the pending items, the seen keys, the label and the last result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ReloadSuspendContinuation extends ContinuationImpl {
    public FeedRepository owner;
    public List pendingItems;
    public ConcurrentHashMap.KeySetView seenKeys;
    public int label;
    public Object result;

    public ReloadSuspendContinuation(Continuation coroutineContinuation2) {
        super(coroutineContinuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before fetchMissingNotes is re-entered with this object and
        // two null arguments.
        this.label |= Integer.MIN_VALUE;
        return EventCacheIngest.fetchMissingNotes(null, null, this);
    }
}
