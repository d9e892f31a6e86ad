/*
 * Continuation frame for a suspending ReflectiveLoader.load call. On resume it stores the incoming
 * value and sets the sign bit of label. It then re-enters load, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.lang.reflect.InvocationTargetException;

public final class ContinuationWrapper4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReflectiveLoader owner;

    public ContinuationWrapper4(ReflectiveLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
