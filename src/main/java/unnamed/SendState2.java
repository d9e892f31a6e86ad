/*
 * Holds one send attempt's state, the attempt's timestamp and its retry count, and works out at
 * construction whether the state came from a relay.
 */
package unnamed;

public final class SendState2 {
    public final SendStateBase state;
    public final long timestamp;
    public final int retryCount;
    public final boolean isFromRelay;

    public SendState2(SendStateBase sendStateBase, long timestamp, int retryCount) {
        this.state = sendStateBase;
        this.timestamp = timestamp;
        this.retryCount = retryCount;
        // True only when the state is a RelaySendState with fromRelay set; every other state type
        // gives false.
        this.isFromRelay = sendStateBase instanceof RelaySendState && ((RelaySendState) sendStateBase).fromRelay;
    }
}
