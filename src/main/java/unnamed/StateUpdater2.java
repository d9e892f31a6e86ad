/*
 * Callback that pairs a fixed BlossomMediaItem with the MediaMode it receives and stores the
 * resulting Pair2 in the held an6 state.
 */
package unnamed;

public final class StateUpdater2 implements ov3 {
    public final byte kind;
    public final BlossomMediaItem item;
    public final an6 state;

    public StateUpdater2(BlossomMediaItem item, an6 state, byte kind) {
        this.kind = kind;
        this.item = item;
        this.state = state;
    }

    @Override
    public final Object invoke(Object mode) {
        // Both branches do the same work, so kind never changes the result. A null mode throws at
        // getClass.
        switch (this.kind) {
            case 0:
                mode.getClass();
                this.state.setValue(new Pair2(this.item, (MediaMode) mode));
                return j8a.a;
            default:
                mode.getClass();
                this.state.setValue(new Pair2(this.item, (MediaMode) mode));
                return j8a.a;
        }
    }
}
