/*
 * Wraps an sl4 and meets the pn6 interface by passing every call and its arguments straight
 * through, returning the delegate's result from P. It keeps no state of its own, and close closes
 * the delegate.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class DelegatingSource implements pn6 {
    public static final String TAG = lu3.n;
    public final sl4 delegate;

    @Override
    public int P(RequestContext requestContext) {
        return this.delegate.P(requestContext);
    }

    @Override
    public void q(tc6 parameters) {
        this.delegate.q(parameters);
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public void y(int inputIndex, ByteBuffer byteBuffer, Checkpoint notifier) {
        this.delegate.y(inputIndex, byteBuffer, notifier);
    }

    public DelegatingSource(sl4 delegate) {
        this.delegate = delegate;
    }
}
