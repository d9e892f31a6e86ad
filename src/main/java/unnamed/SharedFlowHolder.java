/*
 * Creates a shared buffer once, at class load, and a read-only view of it (kotlinx's asSharedFlow).
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class SharedFlowHolder {
    public static final MutableSharedFlow replayBuffer =
            SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    public static final SharedFlow flow =
            FlowKt.asSharedFlow(replayBuffer);
}
