/*
 * The app's colours. An instance is the app colour scheme that AppTheme.localColors provides
 * (the obfuscated ay6: accent is its field a, secondary its field e; AppColorLocals and
 * AppThemeLocals hold it under other names); the statics are the fixed colours that the
 * composables read without a composer (the obfuscated j31 and Palette, pointed here):
 *   j31.c() primaryText, j31.f() secondaryText, j31.l() textMuted, j31.e() placeholder,
 *   j31.i() background, j31.j() cardBackground, j31.k() surfaceVariant, j31.a() outline,
 *   j31.g() dividerColor, j31.d() switchThumb; ColorPalette2.onAccent() onAccent;
 *   j31.a successColor (green), j31.c ERROR (red), j31.g WARNING (orange, also zaps),
 *   j31.b HIGHLIGHT, j31.d QUOTE, j31.e REACTION, j31.f REPOST (the activity kinds' tints).
 * Colours are packed Color longs, as the Java passes them. No source gives their values: they
 * are plain choices on material3's light baseline (which LocalColorScheme holds by default).
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

open class AppColors(
    /** The accent: tints, selected states, borders and links. */
    @JvmField val accent: Long = packed(0xFF6750A4),
    /** The second accent: badges, labels and subtitles set apart from body text. */
    @JvmField val secondary: Long = packed(0xFF7D5260),
) {
    /**
     * The frame time, in milliseconds, that a thread's detail panel (PostEditorContent's panel
     * kind, which keeps the colours as its clock) shows its relative times against; 0 until set.
     */
    @JvmField var frameTime: Long = 0L

    /** The colour of a label drawn beside an accent icon (TrustScreenContent's "Add a device"): the accent. */
    @JvmField val labelColor: Long = accent

    companion object {
        /** The default scheme's accent, for callers without a composer. */
        @JvmField val ACCENT: Long = packed(0xFF6750A4)
        @JvmField val successColor: Long = packed(0xFF2E7D32)
        @JvmField val ERROR: Long = packed(0xFFD32F2F)
        @JvmField val WARNING: Long = packed(0xFFF59E0B)
        @JvmField val HIGHLIGHT: Long = packed(0xFFFBC02D)
        @JvmField val QUOTE: Long = packed(0xFF1E88E5)
        @JvmField val REACTION: Long = packed(0xFFE91E63)
        @JvmField val REPOST: Long = packed(0xFF43A047)

        @JvmStatic fun primaryText(): Long = packed(0xFF1C1B1F)
        @JvmStatic fun secondaryText(): Long = packed(0xFF5F5F66)
        @JvmStatic fun textMuted(): Long = packed(0xFF8A8A92)
        @JvmStatic fun placeholder(): Long = packed(0xFF9A9AA2)
        @JvmStatic fun background(): Long = packed(0xFFFFFFFF)
        @JvmStatic fun cardBackground(): Long = packed(0xFFF5F5F7)
        @JvmStatic fun surfaceVariant(): Long = packed(0xFFECECF0)
        /** The surface of raised cards (the tip card's), material3's light surface. */
        @JvmStatic fun surface(): Long = packed(0xFFFFFBFE)
        /** [top] drawn over [bottom]: the colour that shows where a translucent [top] lies on [bottom]. */
        @JvmStatic fun over(top: Long, bottom: Long): Long =
            Color(top.toULong()).compositeOver(Color(bottom.toULong())).value.toLong()
        @JvmStatic fun outline(): Long = packed(0xFFD0D0D6)
        @JvmStatic fun dividerColor(): Long = packed(0xFFE4E4E8)
        @JvmStatic fun switchThumb(): Long = packed(0xFFFFFFFF)
        /** Text and marks drawn on the accent (material3's light onPrimary). */
        @JvmStatic fun onAccent(): Long = packed(0xFFFFFFFF)

        private fun packed(argb: Long): Long = Color(argb).value.toLong()
    }

    /** Body text on the card (ArticleCard's theme colours' textColor): primaryText, a reading. */
    @JvmField val textColor: Long = primaryText()

    /** Hints on the card (ArticleCard's theme colours' hintColor): placeholder, a reading. */
    @JvmField val hintColor: Long = placeholder()
}
