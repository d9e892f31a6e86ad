/*
 * Holds resume state for UiUtils.animateValue: invokeSuspend saves the result, sets the top bit of
 * label and calls animateValue again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;

public final class SuspendingAnimation extends ContinuationImpl {
    public androidx.compose.animation.core.AnimationState animationSpec;
    public Ref.FloatRef animationState;
    public float startValue;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return UiUtils.animateValue(null, 0.0F, null, null, null, this);
    }

    public SuspendingAnimation(Continuation completion) {
        super(completion);
    }
}
