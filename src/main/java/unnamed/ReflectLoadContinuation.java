/*
 * Suspension state for WidgetRenderer.load, keeping result, label and a Class across the
 * suspension. Resuming sets the sign bit of label and re-enters load.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReflectLoadContinuation extends ContinuationImpl {

    public Class clazz;

    public Object result;

    public int label;

    public final WidgetRenderer owner;

    public ReflectLoadContinuation(final WidgetRenderer owner, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }

    /**
     * Calls load directly, so a reflection exception raised by load propagates out of the resume
     * (Kotlin declares no checked exceptions, and invokeSuspend may not add them).
     */
    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
