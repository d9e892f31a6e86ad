/*
 * material3's SliderDefaults.colors for the Java composables: its JVM name is mangled (it takes
 * Colors). The Java passes the thumb and active track colours packed (the obfuscated m49.e, whose
 * other colours it leaves at their defaults); the rest keep the library's defaults.
 */
@file:JvmName("SliderColorDefaults")

package unnamed

import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** SliderDefaults.colors with the given thumb and active track colours, packed. */
@Composable
@JvmName("colors")
fun sliderColors(thumbColor: Long, activeTrackColor: Long): SliderColors =
    SliderDefaults.colors(thumbColor = Color(thumbColor.toULong()), activeTrackColor = Color(activeTrackColor.toULong()))

/**
 * SliderDefaults.colors with the thumb, active track, active tick, inactive track and inactive tick
 * colours, packed (the accent picker's brightness slider: its thumb coloured, the rest transparent
 * over the gradient behind it).
 */
@Composable
@JvmName("colors")
fun sliderColors(thumbColor: Long, activeTrackColor: Long, activeTickColor: Long, inactiveTrackColor: Long, inactiveTickColor: Long): SliderColors =
    SliderDefaults.colors(
        thumbColor = Color(thumbColor.toULong()),
        activeTrackColor = Color(activeTrackColor.toULong()),
        activeTickColor = Color(activeTickColor.toULong()),
        inactiveTrackColor = Color(inactiveTrackColor.toULong()),
        inactiveTickColor = Color(inactiveTickColor.toULong()),
    )
