package unnamed;

import java.util.Set;

public final class DisposableSet implements pd8 {
    public final Set items;
    public final dn6 registry;

    public DisposableSet(Set items) {
        this.items = items;
        // Starts with an array of 16 slots. Field p is the count of entries that f walks.
        this.registry = new dn6(0, new ex3[16]);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void f() {
        dn6 registry = this.registry;
        Object[] entries = registry.n;
        int size = registry.p;
        for (int i = 0; i < size; i++) {
            pd8 observer = ((ex3) entries[i]).a;
            this.items.remove(observer);
            observer.f();
        }
    }
}
