/*
 * Three swipe positions; the declaration order fixes their ordinals as 0, 1 and 2.
 */
package unnamed;

public enum SwipeDismissState {
    StartToEnd,
    EndToStart,
    Settled
}
