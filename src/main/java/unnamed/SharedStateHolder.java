/*
 * One process-wide observable slot holding the latest RelayFocusRequest. It starts as null, and
 * setState replaces the value, which every collector then receives.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SharedStateHolder {
    public static final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(null);
    /**
     * Refers to the same flow as stateFlow, not a copy.
     */
    public static final MutableStateFlow sharedState = SharedStateHolder.stateFlow;

    public static void setState(RelayFocusRequest relayFocusRequest) {
        relayFocusRequest.getClass();
        MutableStateFlow state = SharedStateHolder.stateFlow;
        state.getClass();
        state.setValue(relayFocusRequest);
    }
}
