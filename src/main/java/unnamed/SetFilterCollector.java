/*
 * a() builds an ng7 callback from the Set in childrenHandles.a and registers it under the first
 * context element. The registration goes into a tm6 that is created on first use and kept in
 * childrenHandles.i. It then queues an ex3 wrapping the same callback on childrenHandles.e.
 */
package unnamed;

import java.util.Set;

public final class SetFilterCollector extends on5 {
    public static final SetFilterCollector DEFAULT = new SetFilterCollector(0, 1, 1);

    @Override
    public final void a(k21 context, xw layoutScope, d59 firstChild, go childrenHandles, q77 measurer) {
        r58 childHandle = (r58) context.e(0);
        Set keyboardDisposables = (Set) childrenHandles.a;
        // Without a Set, nothing is created or registered.
        if (keyboardDisposables == null) {
            return;
        }
        ng7 callback = new ng7(keyboardDisposables);
        tm6 subScope = (tm6) childrenHandles.i;
        if (subScope == null) {
            long[] emptyLongs = sk8.a;
            subScope = new tm6();
            childrenHandles.i = subScope;
        }
        subScope.n(childHandle, callback);
        ((dn6) childrenHandles.e).c(new ex3(callback, -1));
    }

    public SetFilterCollector(int t, int s, int c) {
        super(t, s, c);
    }
}
