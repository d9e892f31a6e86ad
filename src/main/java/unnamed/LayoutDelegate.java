/*
 * Exposes values read from an h35 through the u45 methods, deriving sizes and positions from its
 * fields and delegating the suspending call to h35.k.
 */
package unnamed;

public final class LayoutDelegate implements u45 {
    public final h35 host;

    public LayoutDelegate(h35 host) {
        this.host = host;
    }

    @Override
    public final int a() {
        h35 state = this.host;
        // Takes one half of the packed long from i().i(): the low 32 bits when r is Vertical, the
        // high 32 bits otherwise.
        return (int) (state.i().r == z77.Vertical ? state.i().i() & 4294967295L : state.i().i() >> 32);
    }

    @Override
    public final float b() {
        h35 state = this.host;
        // Combines g and h as g*500+h; for example, g=3 and h=40 give 1540.
        return state.g() * 500 + state.h();
    }

    @Override
    public final int c() {
        h35 state = this.host;
        return -state.i().o + state.i().s;
    }

    @Override
    public final float d() {
        h35 state = this.host;
        int g = state.g();
        int h = state.h();
        if (state.c()) {
            // Same value as b(), plus 100 when c() is true.
            return g * 500 + h + 100.0F;
        }
        return g * 500 + h;
    }

    @Override
    public final Object e(int i, zv1 continuation) {
        Object k = h35.k(this.host, i, continuation);
        // The suspension marker is passed through; any other result becomes j8a.a.
        return k == yk1.COROUTINE_SUSPENDED ? k : j8a.a;
    }

    @Override
    public final w21 f() {
        return new w21(-1, -1);
    }
}
