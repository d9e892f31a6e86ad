/*
 * One process-wide observable slot holding the latest RelayFocusRequest. It starts as null, and
 * setState replaces the value, which every collector then receives.
 */
package unnamed;

public abstract class SharedStateHolder {
    public static final MutableFlowState stateFlow = StateFlows.mutable(null);
    /**
     * Refers to the same flow as stateFlow, not a copy.
     */
    public static final MutableFlowState sharedState = SharedStateHolder.stateFlow;

    public static void setState(RelayFocusRequest relayFocusRequest) {
        relayFocusRequest.getClass();
        MutableFlowState state = SharedStateHolder.stateFlow;
        state.getClass();
        state.updateState(null, relayFocusRequest);
    }
}
