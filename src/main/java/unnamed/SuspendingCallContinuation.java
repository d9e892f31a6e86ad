/*
 * Resumption frame for loadWidgetState. invokeSuspend stores the result, sets the top bit of
 * resultFlags, and calls loadWidgetState again with null, 0 and this frame.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public Context context;
    public int label;
    public Object result;
    public int resultFlags;
    public final GlanceWidgetUtils owner;

    public SuspendingCallContinuation(GlanceWidgetUtils glanceWidgetUtils, ContinuationImpl continuation) {
        super(continuation);
        this.owner = glanceWidgetUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit and leaves the other flag bits intact.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.loadWidgetState(null, 0, this);
    }
}
