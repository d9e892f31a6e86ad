/*
 * Pairs the given InteractionSourceRef with a new SnapshotIntState whose value starts at 0.
 */
package unnamed;

public final class StateHolder3 {
    public final InteractionSourceRef source;
    public final SnapshotIntState buffer;

    public StateHolder3(InteractionSourceRef source) {
        this.source = source;
        this.buffer = new SnapshotIntState(0);
    }
}
