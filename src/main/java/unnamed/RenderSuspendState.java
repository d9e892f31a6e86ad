/*
 * Suspension frame for SyncStatusCard.render. The fields hold values that must survive a
 * suspension; on resume the sign bit of label marks re-entry, and render is called again with this
 * frame.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class RenderSuspendState extends ContinuationImpl {
    public FlowScope session;
    public MutableState holder;
    public Ref.ObjectRef owner;
    public long offset;
    public Object result;
    public int label;

    public RenderSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncStatusCard.render(null, null, null, 0, this);
    }
}
