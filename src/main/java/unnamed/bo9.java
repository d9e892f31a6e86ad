/*
 * Updates a go9 from a series of kl9 callbacks. a sets the starting offset o from the current
 * position and resets the accumulated shift q to zero. e adds each step to q, moves p to o plus q,
 * and notifies go9's callback only when the resulting range changes. b and c both clear the q(...)
 * and p(...) state, while d and onCancel do nothing.
 */
package unnamed;

public final class bo9 implements kl9 {
    public final go9 a;

    public bo9(go9 a) {
        this.a = a;
    }

    @Override
    public final void a(long l, fs8 fs) {
        go9 a = this.a;
        long a1 = xs8.a(a.j(true));
        d75 d = a.d;
        if (d != null) {
            cq9 cq = d.d();
            if (cq != null) {
                // The start offset is both stored in o and published via p. q restarts at zero, so
                // later e calls measure from this point.
                long l1 = a.o = cq.e(a1);
                a.p(new c47(l1));
                a.q = 0L;
                a.q(x44.Cursor);
                a.u(false);
            }
        }
    }

    @Override
    public final void b() {
        go9 a = this.a;
        a.q(null);
        a.p(null);
    }

    @Override
    public final void c() {
        go9 a = this.a;
        a.q(null);
        a.p(null);
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e(long l) {
        go9 a = this.a;
        a.q = c47.g(a.q, l);
        d75 d = a.d;
        if (d != null) {
            cq9 cq = d.d();
            if (cq != null) {
                // The current position is always recomputed as the start offset plus the total
                // shift, rather than by adding each step to the previous position.
                long g = c47.g(a.o, a.q);
                a.p(new c47(g));
                f47 b = a.b;
                c47 c = a.g();
                int o = b.o(cq.b(c.a, true));
                // The range is collapsed to a single index o at both ends, and the rest of e runs
                // only when that range differs from the current l().b.
                long l1 = q83.l(o, o);
                if (!nq9.c(l1, a.l().b)) {
                    d75 d1 = a.d;
                    // k.a(9) runs when d is null or its q value is true, and only if k is set; the
                    // callback and the stored w are updated either way.
                    if (d1 == null || (Boolean) d1.q.getValue()) {
                        h54 k = a.k;
                        if (k != null) {
                            ((tk7) k).a(9);
                        }
                    }
                    a.c.invoke(go9.b(a.l().a, l1));
                    a.w = new nq9(l1);
                }
            }
        }
    }

    @Override
    public final void onCancel() {
    }
}
