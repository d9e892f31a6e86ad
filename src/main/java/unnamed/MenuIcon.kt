/*
 * The icon of a menu item that brings its own: a [key] naming a built-in icon (empty: none) and
 * an optional image [url] that is shown instead when set.
 */
package unnamed

data class MenuIcon(val key: String, val url: String?)
