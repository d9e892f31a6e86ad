/*
 * Reference-counted read-only snapshot. It reports its read observer, has no write observer, and
 * throws on any state modification. It starts with one reference; k() adds one, and l() removes
 * one and calls a() when the count reaches zero.
 */
package unnamed;

public final class ReadOnlySnapshot extends w59 {
    public final ov3 readObserver;
    public int refCount;

    public ReadOnlySnapshot(long id, BitState bitState, ov3 readObserver) {
        super(id, bitState);
        this.readObserver = readObserver;
        this.refCount = 1;
    }

    /**
     * Flag c makes closing happen once. The first call releases this snapshot's own reference and
     * then runs o() while holding the Platform.c lock.
     */
    @Override
    public final void c() {
        if (!this.c) {
            l();
            this.c = true;
            synchronized (Platform.c) {
                o();
            }
        }
    }

    @Override
    public final ov3 e() {
        return this.readObserver;
    }

    @Override
    public final boolean f() {
        return true;
    }

    @Override
    public final ov3 i() {
        return null;
    }

    @Override
    public final void k() {
        this.refCount++;
    }

    @Override
    public final void l() {
        int i = this.refCount - 1;
        this.refCount = i;
        if (i == 0) {
            a();
        }
    }

    @Override
    public final void m() {
    }

    @Override
    public final void n(oa9 state) {
        OpcodeFunction opcodeFunction = Platform.a;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    /**
     * Nested read snapshot: after Platform.v(this), builds an rr6 from this snapshot's fields,
     * with the new observer merged with readObserver by Platform.i.
     */
    @Override
    public final w59 u(ov3 observer) {
        Platform.v(this);
        return new rr6(this.b, this.a, Platform.i(observer, this.readObserver, true), this);
    }
}
