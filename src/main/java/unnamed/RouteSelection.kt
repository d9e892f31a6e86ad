/*
 * A picked destination: the route that DeferredAction's kind 1 hands to one of its two openers.
 */
package unnamed

class RouteSelection(@JvmField val route: String)
