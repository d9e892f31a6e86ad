/*
 * Bound function references that the unfollow flow's warning dialogs pass as their button actions
 * (StepActionHandler; KFunction and Function0 at once, as Kotlin's viewModel::cancelWarning and
 * viewModel::next would be). The id picks the member of ReportStateMachine: 0 backs out of the
 * warning to the pick step (dismissWarning, the copy's cancelWarning), 1 moves on from it
 * (checkWarnings, the copy's next: a second warning for a large selection, else the save). No
 * file held them; the copy's ActionLambda2 stood for them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WarningStepReference extends FunctionReferenceImpl implements Function0 {
    public final byte id;

    public WarningStepReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        if (this.id == 0) {
            ((ReportStateMachine) this.receiver).dismissWarning();
        } else {
            ((ReportStateMachine) this.receiver).checkWarnings();
        }
        return Unit.INSTANCE;
    }
}
