/*
 * Zero-argument callback that clears the active flag of its AnimatedState when invoked; both mode
 * values do the same thing and return Unit.
 */
package unnamed;

public final class ClearFlagAction implements Function0 {
    public final byte mode;
    public final AnimatedState owner;
    public ClearFlagAction(AnimatedState owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        AnimatedState owner = this.owner;
        switch (mode) {
            case 0:
                owner.active = false;
                return unit;
            default:
                owner.active = false;
                return unit;
        }
    }
}
