/*
 * Holds the layout state for a subcompose owner and three ViewModelLambda instances, tagged 0, 1
 * and 2, each keeping a reference back to this holder; state starts null and must be assigned
 * before getState is used.
 */
package unnamed;

public final class SubcomposeSlotHolder {
    public SubcomposeLayoutState state;
    public final DiffCallback owner;
    public final ViewModelLambda activeSlots;
    public final ViewModelLambda reusableSlots;
    public final ViewModelLambda precomposeSlots;

    public SubcomposeSlotHolder(DiffCallback owner) {
        this.owner = owner;
        this.activeSlots = new ViewModelLambda(this, (byte) 0);
        this.reusableSlots = new ViewModelLambda(this, (byte) 1);
        this.precomposeSlots = new ViewModelLambda(this, (byte) 2);
    }

    public final SubcomposeLayoutState getState() {
        SubcomposeLayoutState subcomposeLayoutState = this.state;
        if (subcomposeLayoutState != null) {
            return subcomposeLayoutState;
        }
        // Reached only while state is unassigned; the null return follows only if
        // throwIllegalState returns normally.
        CoroutineErrors.throwIllegalState("SubcomposeLayoutState is not attached to SubcomposeLayout");
        return null;
    }
}
