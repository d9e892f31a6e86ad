/*
 * Which entries a menu offers, read at the moment it opens (ActionInvoker case 5): whether the
 * menu is enabled, whether each of four lists has something to show, and one switch's value.
 */
package unnamed

data class MenuState(
    @JvmField val enabled: Boolean,
    @JvmField val hasFirst: Boolean,
    @JvmField val hasSecond: Boolean,
    @JvmField val hasThird: Boolean,
    @JvmField val switchOn: Boolean,
    @JvmField val hasFourth: Boolean,
)
