/*
 * A continuation that saves the resumed result, sets the sign bit of label, and calls
 * ImageLoaders.loadImage again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ImageLoadersKt.loadImage(null, null, this);
    }

    public ResultContinuation3(Continuation completion) {
        super(completion);
    }
}
