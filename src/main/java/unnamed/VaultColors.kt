/*
 * The colours of the vault screens that FeedHelpers draws (device linking, the vault's setup
 * texts): titles, body text, hints, code and a success mark. No file held them and no source gives
 * their values, so they are the app's own colours (AppColors) as compose Colors.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object VaultColors {
    /** Titles and entered text. */
    fun titleColor(): Color = Color(AppColors.primaryText().toULong())
    /** Body text. */
    fun bodyColor(): Color = Color(AppColors.secondaryText().toULong())
    /** Hints, captions and their icons. */
    fun hintColor(): Color = Color(AppColors.textMuted().toULong())
    /** Pairing codes and other monospaced values. */
    val codeColor: Color = Color(AppColors.ACCENT.toULong())
    /** The mark of a finished step. */
    val successColor: Color = Color(AppColors.successColor.toULong())
}

/** The accent of the setup and device-link screens' spinners and marks. */
val SetupAccent: Color = Color(AppColors.ACCENT.toULong())
