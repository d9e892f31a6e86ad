/*
 * Wraps a sequence so that its iterator can be taken only once.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Single-shot wrapper: hands out the iterator of the wrapped sequence exactly once, then fails.
 */
public final class OnceSequence implements Sequence {
    public final AtomicReference source;

    public OnceSequence(final Sequence delegate) {
        this.source = new AtomicReference<Sequence>(delegate);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet clears the reference atomically, so even with concurrent callers only one gets
        // the delegate's iterator, and every later call reaches the failure.
        final Sequence s = (Sequence) this.source.getAndSet(null);
        if (s != null) {
            return s.iterator();
        }
        CoroutineErrors.fail("This sequence can be consumed only once.");
        return null;
    }
}
