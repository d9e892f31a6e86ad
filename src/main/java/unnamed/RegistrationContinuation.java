/*
 * Resumption state for StateOwner.register; the name slot keeps a String for that method between
 * resumptions.
 */
package unnamed;

public final class RegistrationContinuation extends ii1 {
    public final StateOwner owner;
    public String name;
    public Object data;
    public int label;

    public RegistrationContinuation(StateOwner stateOwner, ii1 continuation) {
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
