/*
 * Collects scroll or drag deltas until they are handed on: ActionRouter 22 passes the pending sum
 * to its callback and clears it first, so deltas added meanwhile wait for the next hand-off.
 */
package unnamed;

public final class DeltaAccumulator {
    public float pending;
}
