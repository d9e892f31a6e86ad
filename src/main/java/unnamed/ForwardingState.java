/*
 * A MutableState that forwards every read and write straight to its delegate and holds no value of
 * its own. It also exposes the continuation passed at construction as its scope.
 */
package unnamed;

public final class ForwardingState implements MutableState, CoroutineScope3 {
    public final MutableState delegate;
    public final Continuation origin;

    @Override
    public final Continuation getScope() {
        return origin;
    }

    @Override
    public final void setValue(Object value) {
        delegate.setValue(value);
    }

    @Override
    public final Object getValue() {
        return delegate.getValue();
    }

    public ForwardingState(MutableState delegate, Continuation origin) {
        this.delegate = delegate;
        this.origin = origin;
    }
}
