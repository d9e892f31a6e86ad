/*
 * No-argument lambda that reads its stored value according to kind. Kind 0 sets a boolean state to
 * false, kind 1 reports whether an animated presence has finished exiting, and kind 2 builds a
 * navigation lambda for a host. Any other kind returns the value as a list.
 */
package unnamed;

import java.util.List;

public final class StateAction extends Lambda implements Function0 {
    public final byte kind;
    public final Object value;

    public StateAction(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
        super(0);
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                ((MutableState) this.value).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                AnimatableState animatableState = (AnimatableState) this.value;
                // True only when both the current transition state and the target are PostExit, so
                // an exit still running, or one whose target has changed, yields false.
                if (animatableState.transitionState.getCurrent() == PresenceState.PostExit && animatableState.targetState.getValue() == PresenceState.PostExit) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                return new NavigationLambda((NavigationHost) this.value, (byte) 0);
            default:
                // Throws ClassCastException if the stored value is not a List.
                return (List) this.value;
        }
    }
}
