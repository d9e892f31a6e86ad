/*
 * Base source that forwards timeout, close and read to a wrapped delegate; subclasses may override
 * read and close to intercept data. toString renders as the subclass name followed by the delegate
 * in parentheses.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements BodySource {
    public final BodySource delegate;

    public ForwardingSource(BodySource bodySource) {
        // A null delegate fails here at construction rather than on first use.
        bodySource.getClass();
        this.delegate = bodySource;
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        sink.getClass();
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public final String toString() {
        return new StringBuilder(getClass().getSimpleName()).append('(').append(this.delegate).append(')').toString();
    }
}
