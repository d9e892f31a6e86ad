/*
 * Enumerates two click modes, TAP and OPEN, with no extra state.
 */
package unnamed;

public enum ClickMode {
    TAP, OPEN,
}
