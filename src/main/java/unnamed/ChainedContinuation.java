/*
 * Holds the suspended state of RelaySignerBridge.connect; on resumption it stores the result and
 * calls connect again with itself.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainedContinuation extends ContinuationImpl {
    public List items;
    public Object result;
    public int label;
    public final RelaySignerBridge owner;

    public ChainedContinuation(RelaySignerBridge manager, ContinuationImpl completion) {
        super(completion);
        this.owner = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before connect runs again.
        this.label |= Integer.MIN_VALUE;
        Object objConnect = ((EventRelayApi) this.owner).connect(this);
        return objConnect == CoroutineSingletons.COROUTINE_SUSPENDED ? objConnect : of8.box(objConnect);
    }
}
