/*
 * Holds a clock dial's state, auto-switch flag, hour-or-minute selection and animation spec as an
 * immutable value that either builds a fresh ClockDialNode or updates an existing one.
 * createViewState copies all four fields into a new node. bindViewState writes them onto a node it
 * is given and starts an animation coroutine only when the selection differs from the node's.
 * equals and hashCode both cover all four fields, so two modifiers with the same values count as
 * equal.
 */
package unnamed;

public final class ClockDialModifier extends AbstractViewStateBinder {

    public final tg                       state;
    public final boolean                  autoSwitchToMinute;
    public final int                      selection;
    public final FiniteAnimation          animationSpec;

    public ClockDialModifier(tg state, boolean autoSwitchToMinute, int selection, FiniteAnimation animationSpec) {
        this.state = state;
        this.autoSwitchToMinute = autoSwitchToMinute;
        this.selection = selection;
        this.animationSpec = animationSpec;
    }

    @Override
    public final DragStateBase createViewState() {
        return new ClockDialNode(this.state, this.autoSwitchToMinute, this.selection, this.animationSpec);
    }

    @Override
    public final void bindViewState(DragStateBase viewState) {
        // The cast assumes the node came from createViewState; any other DragStateBase subtype
        // throws ClassCastException.
        ClockDialNode holder = (ClockDialNode) viewState;
        tg currentState = this.state;
        holder.state = currentState;
        holder.autoSwitchToMinute = this.autoSwitchToMinute;
        FiniteAnimation spec = this.animationSpec;
        holder.animationSpec = spec;
        // State, flag and spec are always copied, but the old selection is read before it is
        // overwritten, so an unchanged selection returns here without launching anything.
        int oldSelection = holder.selection;
        int selection = this.selection;
        if (oldSelection == selection) {
            return;
        }
        // Storing the new selection before launching means a repeated bind with the same value
        // will not start a second animation.
        holder.selection = selection;
        // Animate the dial only when the selection actually changes
        Coroutines.launch(holder.coroutineScope(), null, null, new SuspendBlock(currentState, spec, null, (byte)16), 3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClockDialModifier) {
                ClockDialModifier other = (ClockDialModifier)obj;
                // animationSpec is compared by calling its own equals, so this instance's spec
                // must be non-null.
                if (lr4.S(this.state, other.state) && this.autoSwitchToMinute == other.autoSwitchToMinute && this.selection == other.selection && this.animationSpec.equals(other.animationSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The state hash times 31 is combined with the flag and then the selection, each step
        // using multiplier 31, and the animationSpec hash is added last.
        int hash1 = cu9.c(this.state.hashCode() * 0x1F, 0x1F, this.autoSwitchToMinute);
        int hash2 = HashUtils.hashInt(this.selection, hash1, 0x1F);
        return this.animationSpec.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ClockDialModifier(state=").append(this.state).append(", autoSwitchToMinute=")
                .append(this.autoSwitchToMinute).append(", selection=");
        int selection = this.selection;
        // Selection 0 prints "Hour" and 1 prints "Minute"; any other value prints an empty string,
        // e.g. 2 gives "selection=, animationSpec=...".
        return builder.append((Object)(selection == 0 ? "Hour" : selection == 1 ? "Minute" : "")).append(", animationSpec=").append(this.animationSpec)
                .append(')').toString();
    }
}
