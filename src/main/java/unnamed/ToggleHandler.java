/*
 * Reacts to two ToggleListener events by updating a shared ToggleOwner. A reset returns the owner
 * state to ToggleStates.idle, while activation first sets $onCheckedChange to true and then
 * replaces the owner state with a BooleanStateHolder4 holding true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ToggleHandler extends ToggleListener {
    public final MutableState $onCheckedChange;
    public final ToggleOwner owner;

    public ToggleHandler(MutableState lazyValue2, ToggleOwner toggleOwner) {
        this.$onCheckedChange = lazyValue2;
        this.owner = toggleOwner;
    }

    @Override // unnamed.ToggleListener
    public final void onReset() {
        ToggleOwner toggleOwner = this.owner;
        // A reset leaves $onCheckedChange untouched; only the owner state changes.
        toggleOwner.state = ToggleStates.idle;
    }

    @Override // unnamed.ToggleListener
    public final void onActivate() {
        this.$onCheckedChange.setValue(Boolean.TRUE);
        ToggleOwner toggleOwner = this.owner;
        toggleOwner.state = new BooleanStateHolder4(true);
    }
}
