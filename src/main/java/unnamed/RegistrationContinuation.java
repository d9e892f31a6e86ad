/*
 * Resumption state for StateOwner.register; the name slot keeps a String for that method between
 * resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegistrationContinuation extends ContinuationImpl {
    public final StateOwner owner;
    public String name;
    public Object data;
    public int label;

    public RegistrationContinuation(StateOwner stateOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // The sign bit marks a resume before register is re-entered with a null argument.
        this.label |= Integer.MIN_VALUE;
        return owner.register(null, this);
    }
}
