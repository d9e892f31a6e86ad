/*
 * Wraps System.currentTimeMillis as a zero-argument Kotlin function reference, so code that
 * expects a Function0 can read the wall clock through invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisRef extends FunctionReferenceImpl implements Function0 {
    public static final int ARITY;

    static {
        ARITY = 0;
        new CurrentTimeMillisRef(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
    }

    public CurrentTimeMillisRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        // The primitive long is boxed because Function0.invoke returns Object.
        return Long.valueOf(System.currentTimeMillis());
    }
}
