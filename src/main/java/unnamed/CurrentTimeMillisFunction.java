/*
 * A singleton Function0 reference to System.currentTimeMillis; invoke returns the current
 * wall-clock time in milliseconds, boxed as a Long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * The constructor arguments describe the reference: arity 0, owner System, the method name and
     * its JVM signature.
     */
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
