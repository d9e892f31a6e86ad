/* The edge of a coach-mark tooltip its arrow points from: up to an anchor above, or down to one below. */
package unnamed

enum class ArrowSide { TOP, BOTTOM }
