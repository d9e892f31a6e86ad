/*
 * All three kinds run the same two steps: cast target to tk7 and call a(0), then set state to TRUE
 * and return j8a.a.
 */
package unnamed;

public final class ToggleOnAction implements mv3 {
    public final byte kind;
    public final h54 target;
    public final an6 state;

    public ToggleOnAction(h54 target, an6 state, byte kind) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        final j8a unit = j8a.a;
        an6 state = this.state;
        h54 target = this.target;
        switch (kind) {
            case 0:
                ((tk7) target).a(0);
                // Set only after a(0) returns; a failing cast or call leaves state unchanged.
                state.setValue((Object) Boolean.TRUE);
                return unit;
            case 1:
                ((tk7) target).a(0);
                state.setValue((Object) Boolean.TRUE);
                return unit;
            default:
                ((tk7) target).a(0);
                state.setValue((Object) Boolean.TRUE);
                return unit;
        }
    }
}
