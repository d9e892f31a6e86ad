/*
 * A generated theme as ColorUtils.buildTheme returns it (and cachedTheme caches it per hex and
 * mode): the accent palette and the colour drawn on the accent, white where white reaches 3:1
 * against it and black otherwise.
 */
package unnamed

class ThemeColors2(
    @JvmField val palette: AccentPalette,
    @JvmField val onAccent: Long,
)
