/*
 * Continuation frame for isBunkerApproved: it stores the resumed result, sets the sign bit of
 * label, and calls the method again with itself so the method continues from the saved label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStep extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrivateCopyManager manager;

    public SuspendStep(PrivateCopyManager privateCopyManager, ContinuationImpl continuation2) {
        super(continuation2);
        this.manager = privateCopyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.isBunkerApproved(null, this);
    }
}
