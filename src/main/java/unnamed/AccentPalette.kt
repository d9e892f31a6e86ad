/*
 * An accent colour palette as ColorUtils.buildTheme makes it from one accent hex (colours as
 * packed Color longs): the accent itself, a lighter and a darker shade of it, the accent at 10%
 * alpha as a tint, and the accent adjusted until it reads against the surface. ThemeStyles builds
 * the colour scheme's primary, secondary and their containers from it and provides it to the
 * content (ThemeStyles.surfaceStyle); GlowEffects takes its tint. It is the app colour scheme
 * that the readers of surfaceStyle take as AppColors (the code's ay6: accent its field a, the
 * primary; secondary its field e).
 */
package unnamed

class AccentPalette(
    /** The accent. */
    @JvmField val primary: Long,
    /** The accent lightened (OKLab lightness +0.08). */
    @JvmField val primaryContainer: Long,
    /** The accent darkened. */
    @JvmField val secondaryContainer: Long,
    /** The accent at 10% alpha. */
    @JvmField val tint: Long,
    /** The accent as it reaches the contrast target against the surface (links and marks): AppColors' secondary. */
    secondary: Long,
) : AppColors(primary, secondary)
