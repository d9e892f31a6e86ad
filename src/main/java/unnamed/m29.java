/*
 * A named thread that opens a ConditionVariable and then runs n29.g() while holding n29's monitor.
 */
package unnamed;

import android.os.ConditionVariable;

public final class m29 extends Thread {
    public final n29 o;
    public final ConditionVariable n;

    public m29(n29 cache, ConditionVariable variable) {
        o = cache;
        n = variable;
        super("ExoPlayer:SimpleCacheInit");
    }

    @Override
    public final void run() {
        // open() comes before g(), so waiters on n can proceed at once, but any code that
        // synchronizes on o still blocks until g() returns.
        synchronized (o) {
            n.open();
            o.g();
            o.b.getClass();
            return;
        }
    }
}
