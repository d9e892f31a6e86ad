/*
 * One entry of a simple action menu: its label and what choosing it does (the feed mode menu,
 * the globe's zoom and go-to menu).
 */
package unnamed

data class MenuItem2(val label: String, val onClick: () -> Unit)
