/*
 * Keeps the state of a suspended RelayActions.send call between suspension points: the saved
 * target and payloads, the step label, and the value the call resumes with.
 */
package unnamed;

public final class SuspendedCallContinuation extends ContinuationImpl2 {
    public CallTarget target;
    public CallPayload firstPayload;
    public CallPayload secondPayload;
    public Object result;
    public int label;
    public final RelayActions owner;

    public SuspendedCallContinuation(RelayActions relayActions, ContinuationImpl2 continuationImpl2) {
        this.owner = relayActions;
        super(continuationImpl2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        // send is entered again with null and zero arguments and with this object as its
        // continuation, which carries the saved fields and the marked label.
        return this.owner.send(null, null, 0L, null, null, this);
    }
}
