/*
 * Passes every event it receives straight to the delegate's receive; kind does not affect
 * forwarding.
 */
package unnamed;

public final class ForwardingSink implements EventListener2, EventSink {
    public final byte kind;
    public final EventReceiver delegate;

    public ForwardingSink(EventReceiver delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(Event event) {
        delegate.receive(event);
    }
}
