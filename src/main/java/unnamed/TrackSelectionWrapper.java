/*
 * Wraps another cx2 and forwards almost every call to it unchanged, but reports its own uy9 from
 * c() instead of the wrapped object's group. h and m turn the wrapped object's indices into
 * entries of that group's d array. equals and hashCode use both the wrapped object and the group,
 * so two wrappers match only when both parts match.
 */
package unnamed;

import java.util.List;

public final class TrackSelectionWrapper implements cx2 {
    public final cx2 delegate;
    public final uy9 trackGroup;

    public TrackSelectionWrapper(cx2 delegate, uy9 trackGroup) {
        this.delegate = delegate;
        this.trackGroup = trackGroup;
    }

    public final boolean a(int i, long value) {
        return this.delegate.a(i, value);
    }

    public final void b(long first, long second, long third, List list, vs5[] iterators) {
        this.delegate.b(first, second, third, list, iterators);
    }

    public final uy9 c() {
        return this.trackGroup;
    }

    public final int d() {
        return this.delegate.d();
    }

    public final void e() {
        this.delegate.e();
    }

    public final boolean equals(Object other) {
        // isSameDelegate returns true for the same instance and false for any non-wrapper, so the
        // group comparison runs only between two wrappers whose wrapped objects are equal.
        return isSameDelegate(other) && (other instanceof TrackSelectionWrapper) && this.trackGroup.equals(((TrackSelectionWrapper) other).trackGroup);
    }

    public final boolean f(long value, wz0 chunk, List list) {
        return this.delegate.f(value, chunk, list);
    }

    public final void g(boolean z) {
        this.delegate.g(z);
    }

    public final RequestContext h(int i) {
        // Position i becomes an index through the wrapped object's j, and that index selects a
        // slot in the group's d array; an index outside d throws ArrayIndexOutOfBoundsException.
        return this.trackGroup.d[this.delegate.j(i)];
    }

    public final int hashCode() {
        // Mixes the group hash with 31 times the wrapped object's hash, so it stays consistent
        // with equals, which compares both.
        return this.trackGroup.hashCode() + (this.delegate.hashCode() * 31);
    }

    public final void i() {
        this.delegate.i();
    }

    public final int j(int i) {
        return this.delegate.j(i);
    }

    public final void k() {
        this.delegate.k();
    }

    public final int l() {
        return this.delegate.l();
    }

    public final int length() {
        return this.delegate.length();
    }

    public final RequestContext m() {
        // Same lookup as h, but the index comes from the wrapped object's l() instead of j(i).
        return this.trackGroup.d[this.delegate.l()];
    }

    public final int n() {
        return this.delegate.n();
    }

    public final boolean o(int i, long value) {
        return this.delegate.o(i, value);
    }

    public final void p(float f) {
        this.delegate.p(f);
    }

    public final Object q() {
        return this.delegate.q();
    }

    public final void r() {
        this.delegate.r();
    }

    public final void s() {
        this.delegate.s();
    }

    public final int t(List list, long value) {
        return this.delegate.t(list, value);
    }

    public final int u(int i) {
        return this.delegate.u(i);
    }

    /**
     * Compares only the wrapped objects; equals adds the group check on top.
     */
    public final boolean isSameDelegate(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackSelectionWrapper)) {
            return false;
        }
        return this.delegate.equals(((TrackSelectionWrapper) other).delegate);
    }
}
