/*
 * Continuation for ListMerger.resolveEntries. Its fields keep the current strategy, collections,
 * iterator and remaining count across suspension. On resume it stores the result, sets the label's
 * sign bit and re-enters resolveEntries with null arguments and itself.
 */
package unnamed;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class CollectionContinuation extends ContinuationImpl {
    public MergeStrategy current;
    public Collection items;
    public Iterator iterator;
    public Collection results;
    public long remaining;
    public Object result;
    public int label;

    public final ListMerger owner;

    public CollectionContinuation(ListMerger owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveEntries(null, null, null, this);
    }
}
