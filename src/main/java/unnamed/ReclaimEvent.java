/*
 * Four named reclaim events; the enum carries no data and no behaviour.
 */
package unnamed;

public enum ReclaimEvent {
    EMPTIED,
    DRAINED,
    SWAPPED,
    SHRANK
}
