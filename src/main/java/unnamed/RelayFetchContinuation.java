/*
 * Suspension state for BlossomUploadKt.uploadBlob. invokeSuspend stores the resumed value in
 * result, sets the sign bit of label and calls uploadBlob again with this object as its
 * continuation, returning what it returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class RelayFetchContinuation extends ContinuationImpl {
    public Ref.ObjectRef state;
    public String url;
    public int label;
    public Object result;

    public RelayFetchContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BlossomUploadKt.uploadBlob(null, null, 0L, null, null, null, null, this);
    }
}
