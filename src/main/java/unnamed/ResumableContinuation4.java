/*
 * Continuation used when publishZapRequest resumes. It saves the result, sets the sign bit of
 * label, and calls publishZapRequest again with itself, passing null and 0L for the other
 * arguments so the call depends on state this object holds.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SharePortalPayViewModel owner;

    public ResumableContinuation4(SharePortalPayViewModel sharePortalPayViewModel, ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = sharePortalPayViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.publishZapRequest(null, null, null, 0L, null, this);
    }
}
