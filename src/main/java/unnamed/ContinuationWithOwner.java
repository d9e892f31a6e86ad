/*
 * Holds the suspended state of StateOwner.process between resumptions: a list, an iterator and an
 * int in L$0, L$1 and I$0, plus the resume label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class ContinuationWithOwner extends ContinuationImpl {
    public List L$0;
    public Iterator L$1;
    public int I$0;
    public int label;
    public final StateOwner this$0;
    public Object result;

    public ContinuationWithOwner(StateOwner delegate, ContinuationImpl completion) {
        super(completion);
        this.this$0 = delegate;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label, then calls process again with a null first argument and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
