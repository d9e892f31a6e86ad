/*
 * Implements av8 by passing every overridden call straight to the av8 given at construction. The
 * supplied list is kept in entries, built with ij4.o.
 */
package unnamed;

import java.util.List;

public final class DelegatingTimer implements av8 {
    public final av8 delegate;
    public final ij4 entries;

    public DelegatingTimer(av8 holder, List list) {
        this.delegate = holder;
        this.entries = ij4.o(list);
    }

    @Override
    public final long f() {
        return this.delegate.f();
    }

    @Override
    public final boolean l() {
        return this.delegate.l();
    }

    @Override
    public final boolean r(kj5 loadingInfo) {
        return this.delegate.r(loadingInfo);
    }

    @Override
    public final long s() {
        return this.delegate.s();
    }

    @Override
    public final void v(long j) {
        this.delegate.v(j);
    }
}
