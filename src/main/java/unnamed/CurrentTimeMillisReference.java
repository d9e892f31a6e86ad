/*
 * Function reference to System.currentTimeMillis as a zero-argument function. The shared INSTANCE
 * names its owner, method and JVM signature, and invoke returns the current time in milliseconds,
 * boxed as a Long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisReference extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisReference INSTANCE = new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
