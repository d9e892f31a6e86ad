/*
 * How a quick-actions widget lays out its action buttons, kept by name under
 * WidgetPreferenceKeys.layoutMode: one row (ROW), or rows of two (GRID). The setup screen stores
 * no layout yet, so a missing or unknown name is ROW. No file held it; it is written from its
 * caller (VaultWidgetContent). My reading: the two plain layouts and ROW as the default.
 */
package unnamed

enum class WidgetLayout {
    ROW,
    GRID;

    companion object {
        @JvmStatic
        fun fromKey(key: String?): WidgetLayout = entries.firstOrNull { it.name == key } ?: ROW
    }
}
