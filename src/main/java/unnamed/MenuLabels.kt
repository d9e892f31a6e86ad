/*
 * Labels of side-menu items that carry none of their own, read from the item's key
 * ("menu:dm-inbox" gives "Dm inbox"): the "menu:" prefix dropped, dashes and underscores read as
 * spaces, the first letter upper-cased. The same text serves as the row's test tag.
 */
package unnamed

object MenuLabels {
    @JvmStatic
    fun fromKey(key: String): String =
        key.removePrefix("menu:").replace('-', ' ').replace('_', ' ').trim().replaceFirstChar { it.uppercaseChar() }
}
