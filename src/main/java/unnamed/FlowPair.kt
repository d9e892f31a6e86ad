/*
 * Two flags' values taken together, as SwitchingFunction publishes them before it follows a route.
 */
package unnamed

data class FlowPair(val first: Boolean, val second: Boolean)
