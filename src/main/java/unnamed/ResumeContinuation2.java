/*
 * A continuation for ActionHolder.perform that stores the incoming result, sets the sign bit of
 * label, and re-enters perform with a null first argument and itself, so perform reads the result
 * from this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.datastore.core.DataStoreImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataStoreImpl flow;

    public ResumeContinuation2(DataStoreImpl holder, ContinuationImpl completion) {
        super(completion);
        this.flow = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.perform(null, this);
    }
}
