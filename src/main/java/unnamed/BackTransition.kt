/*
 * Which back-gesture effect FeedHelpers.applyBackTransition puts on a screen: the primary,
 * secondary or tertiary one. No file held it; it is written from that caller.
 */
package unnamed

sealed class BackTransition {
    object Primary : BackTransition()
    object Secondary : BackTransition()
    object Tertiary : BackTransition()
}
