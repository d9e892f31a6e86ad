/*
 * Forwarder for Java callers of material3's SwitchDefaults.colors(...) (the names
 * SwitchColorDefaults.colors and SwitchStyles.colors), whose JVM name is mangled for the Color value
 * class. Each colour comes in as the Color's packed Long, in the library's order and with its
 * defaults (Color.Unspecified: the theme's), so the Java's defaults mask keeps its meaning.
 */
@file:JvmName("SwitchColorDefaults")

package unnamed

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private val UNSET: Long = Color.Unspecified.value.toLong()

private fun c(packed: Long): Color = Color(packed.toULong())

/** SwitchDefaults.colors with the given colours, packed. */
@Composable
fun colors(
    checkedThumbColor: Long = UNSET,
    checkedTrackColor: Long = UNSET,
    checkedBorderColor: Long = UNSET,
    checkedIconColor: Long = UNSET,
    uncheckedThumbColor: Long = UNSET,
    uncheckedTrackColor: Long = UNSET,
    uncheckedBorderColor: Long = UNSET,
    uncheckedIconColor: Long = UNSET,
    disabledCheckedThumbColor: Long = UNSET,
    disabledCheckedTrackColor: Long = UNSET,
    disabledCheckedBorderColor: Long = UNSET,
    disabledCheckedIconColor: Long = UNSET,
    disabledUncheckedThumbColor: Long = UNSET,
    disabledUncheckedTrackColor: Long = UNSET,
    disabledUncheckedBorderColor: Long = UNSET,
    disabledUncheckedIconColor: Long = UNSET,
): SwitchColors =
    SwitchDefaults.colors(
        c(checkedThumbColor), c(checkedTrackColor), c(checkedBorderColor), c(checkedIconColor),
        c(uncheckedThumbColor), c(uncheckedTrackColor), c(uncheckedBorderColor), c(uncheckedIconColor),
        c(disabledCheckedThumbColor), c(disabledCheckedTrackColor), c(disabledCheckedBorderColor),
        c(disabledCheckedIconColor), c(disabledUncheckedThumbColor), c(disabledUncheckedTrackColor),
        c(disabledUncheckedBorderColor), c(disabledUncheckedIconColor),
    )
