/*
 * Holds the values of MediaCopyViewModel.copyPendingFiles across suspension: items, set, cursor,
 * cache, iterator, batch and index. invokeSuspend stores the result, sets the top bit of label and
 * re-enters copyPendingFiles with itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation2 extends ContinuationImpl {
    public List items;
    public Set set;
    public MediaCopyProgress cursor;
    public UploadTracker cache;
    public Iterator iterator;
    public List batch;
    public int index;
    public Object result;
    public int label;
    public final MediaCopyViewModel owner;

    PagingContinuation2(MediaCopyViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.copyPendingFiles(this);
    }
}
