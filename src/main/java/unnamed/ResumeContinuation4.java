/*
 * Keeps the locals of BlossomService.mirrorsFor across suspension in L$0, L$1 and Z$0. On resume,
 * invokeSuspend stores the value, sets the sign bit of label to mark re-entry and calls mirrorsFor
 * again with itself.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public String L$0;
    public List L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final BlossomService this$0;

    public ResumeContinuation4(BlossomService blossomService, Continuation continuation) {
        super(continuation);
        this.this$0 = blossomService;
    }

    @Override
    public final Object invokeSuspend(Object resumption) {
        this.result = resumption;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mirrorsFor(null, false, this);
    }
}
