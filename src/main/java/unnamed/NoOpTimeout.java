/*
 * Timeout whose deadline and timeout setters ignore their arguments and return the same instance,
 * and whose check does nothing.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

// A timeout that never expires.
public final class NoOpTimeout extends IoTimeout {
    @Override
    public final IoTimeout deadline(long j) {
        return this;
    }

    @Override
    public final void check() {
    }

    @Override
    public final IoTimeout timeout(long j, TimeUnit timeUnit) {
        // A null unit still throws, even though it is not used.
        timeUnit.getClass();
        return this;
    }
}
