/*
 * Frame for VaultViewModel.fetchEventAuthors, with key, flowState and label keeping its state
 * across suspension points. invokeSuspend stores the resumed value and re-enters fetchEventAuthors
 * with this frame and a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/*
 * This class stores the state of the resume callback, using a body to process
 * the resume callback logic.
 */
public final class ResumeAfterCallContinuation extends ContinuationImpl {
    public final VaultViewModel owner;
    public Object result;

    public String key;
    public NoteReferences flowState;
    public int label;

    public ResumeAfterCallContinuation(VaultViewModel vaultViewModel, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = vaultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed while the step number stays in the lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchEventAuthors(null, this);
    }
}
