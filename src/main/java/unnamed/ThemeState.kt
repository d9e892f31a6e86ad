/*
 * The app theme's shared state, which ThemeStyles.themedSurface writes and reads: the accent's
 * name (the config's theme colour), whether the chosen appearance is light, whether light colours
 * are in use, and what holds the light colours back (a suppression flag and a count of blockers;
 * light colours need the flag off and no blocker). Light is the default until a theme says
 * otherwise, as AppTheme.localFlag holds.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

object ThemeState {
    /** The accent as the config names it (HavenConfig.themeColor). */
    @JvmField
    val accentName: MutableState<String> = mutableStateOf("#e67326")

    /** Whether the appearance mode asks for light ("light", or "system" while the device is not in night mode). */
    @JvmField
    val isLight: MutableState<Boolean> = mutableStateOf(true)

    /** Whether the light colours are in use. */
    @JvmField
    val lightColors: MutableState<Boolean> = mutableStateOf(true)

    /** While true, the dark colours are used even in a light appearance. */
    @JvmField
    val lightSuppressed: MutableState<Boolean> = mutableStateOf(false)

    /** How many screens currently hold the light colours back; light colours need none. */
    @JvmField
    val lightBlockers: MutableIntState = mutableIntStateOf(0)

    @JvmStatic
    fun isLightColors(): Boolean = lightColors.value
}
