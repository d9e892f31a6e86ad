/*
 * Two scroll directions, top-down and bottom-up, carrying no data.
 */
package unnamed;

public enum ScrollDirection {
    TOP_DOWN,
    BOTTOM_UP,
}
