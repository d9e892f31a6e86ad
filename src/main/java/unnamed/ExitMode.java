/*
 * Lists four exit modes; each constant's ordinal follows this order.
 */
package unnamed;

public enum ExitMode {
    NONE,
    START,
    FINISH_SILENTLY,
    FINISH
}
