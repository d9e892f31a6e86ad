/*
 * The theme variant that ThemeStyles.themedSurface provides to its content (contentStyle). Its one
 * constant, DEFAULT, is the app's default accent, orange (#e67326, the hex that
 * ColorUtils.colorNameOf names "orange"), and carries that accent's palette in [names]: the value
 * the surface style gives before a theme provides one (ValueSupplier2 case 17). No file held it;
 * it is written from those callers.
 */
package unnamed

enum class ColorNameRegistry(@JvmField val names: AccentPalette) {
    DEFAULT(ColorUtils.cachedTheme("#e67326", false).palette);

    companion object
}
