/*
 * The relay list's colour holder (RelayListItem's themeColors): ThemeCallback hands it the row's
 * relay. No file tells more of it; it is written as the one member that its caller needs.
 */
package unnamed

fun interface FontProvider {
    fun pick(relay: RelayEntry)
}
