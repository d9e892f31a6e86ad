/*
 * Wraps a BodySource so the most recent exception thrown by a read through u is kept in lastError
 * and then rethrown unchanged.
 */
package unnamed;

public final class ErrorCapturingSource extends ss3 {
    public Exception lastError;

    public ErrorCapturingSource(BodySource source) {
        super(source);
    }

    @Override
    public final long u(Buffer2 sink, long byteCount) {
        try {
            return super.u(sink, byteCount);
        } catch (Exception e) {
            this.lastError = e;
            throw e;
        }
    }
}
