/*
 * Three connection states, DOWN, CONNECTING and UP, in that declared order.
 */
package unnamed;

public enum ConnectionState {
    DOWN,
    CONNECTING,
    UP;
}
