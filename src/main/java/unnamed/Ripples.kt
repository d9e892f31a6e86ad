/*
 * material3's ripple(bounded, radius, color) for Java callers, whose JVM name Kotlin mangles (Dp
 * and Color are value classes): the radius comes as its Dp Float and the colour as its packed Long
 * (Colors.UNSPECIFIED for the theme's colour). The files called it as Ripples.ripple with the
 * $default mask, and under the library copy unnamed/ShadowSpec.createShadow.
 */
@file:JvmName("Ripples")

package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

fun ripple(bounded: Boolean, radius: Float, color: Long): IndicationNodeFactory =
    ripple(bounded, radius.dp, Color(color.toULong()))
