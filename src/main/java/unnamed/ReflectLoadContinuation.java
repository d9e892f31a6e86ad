/*
 * Suspension state for WidgetRenderer.load, keeping result, label and a Class across the
 * suspension. Resuming sets the sign bit of label and re-enters load.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReflectLoadContinuation extends ContinuationImpl {

    public Class clazz;

    public Object result;

    public int label;

    public final WidgetRenderer owner;

    public ReflectLoadContinuation(final WidgetRenderer owner, final ContinuationImpl continuationImpl2) {
        this.owner = owner;
        super(continuationImpl2);
    }

    /**
     * Declares the reflection exceptions because it calls load directly, so any of them raised by
     * load propagates out of the resume.
     */
    @Override
    public final Object invokeSuspend(Object o) throws
            ClassNotFoundException,
            IllegalAccessException,
            InstantiationException,
            NoSuchMethodException,
            InvocationTargetException {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
