/*
 * What a settings panel shows (ComposableLambda2 kind 7): its title and whether its switch is on.
 */
package unnamed

class PanelState(@JvmField val title: String, @JvmField val enabled: Boolean)
