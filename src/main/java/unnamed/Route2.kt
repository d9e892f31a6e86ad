/*
 * A screen of the app's navigation graph, by the route path the router navigates to (for example
 * "settings/blossom" or "dm_inbox"). Each screen's route is a singleton subclass.
 */
package unnamed

abstract class Route2(@JvmField val path: String)
