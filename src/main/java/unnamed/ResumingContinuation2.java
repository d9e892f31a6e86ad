/*
 * Holds the suspended state of a checkWipes call: the key, session, result and label kept across
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation2 extends ContinuationImpl {
    public String key;
    public kotlinx.coroutines.sync.Mutex session;
    public Object result;
    public int label;
    public final ListWipeWatcher watcher;

    public ResumingContinuation2(ListWipeWatcher listWipeWatcher, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.watcher = listWipeWatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, then re-enters checkWipes with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.watcher.checkWipes(null, this);
    }
}
