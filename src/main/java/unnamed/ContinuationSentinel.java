/*
 * Two shared marker continuations. COMPLETED (kind 0) rejects resumeWith and getContext with
 * IllegalStateException, and its toString returns that same message. NO_OP (any other kind)
 * ignores resumed values and reports vq2.n as its context.
 */
package unnamed;

public final class ContinuationSentinel implements hi1 {
    public static final ContinuationSentinel COMPLETED = new ContinuationSentinel((byte) 0);
    public static final ContinuationSentinel NO_OP = new ContinuationSentinel((byte) 1);
    public final byte kind;

    public ContinuationSentinel(byte kind) {
        this.kind = kind;
    }

    private void discard(Object obj) {
    }

    @Override
    public final void resumeWith(Object obj) {
        // Kind 0 throws; every other kind returns at once, so a resume sent to NO_OP is silently
        // dropped.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public final ok1 getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return vq2.n;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
