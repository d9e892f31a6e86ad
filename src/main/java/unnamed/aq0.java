/*
 * Function object for dq0's processResultSelectReceiveCatching, taking a channel, a parameter and
 * a received result. When the result is the fq0.l marker, it is replaced by an mx0 built from
 * channel.q(). The outcome is always wrapped in ox0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class aq0 extends ow3 implements dw3 {
    /**
     * A single shared instance, declared with arity 3 to match the three arguments of a().
     */
    public static final aq0 n = new aq0(3, dq0.class, "processResultSelectReceiveCatching",
            "processResultSelectReceiveCatching(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    @Override
    public final Object a(Object owner, Object param, Object result) {
        dq0 channel = (dq0) owner;
        AtomicLongFieldUpdater updater = dq0.o;
        channel.getClass();
        // A closed-channel marker is turned into a closed result carrying the cause
        if (result == fq0.l) {
            Throwable cause = channel.q();
            result = new mx0(cause);
        }
        return new ox0(result);
    }

    public aq0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
