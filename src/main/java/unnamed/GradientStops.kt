/*
 * Brush.linearGradient(*colorStops) for Java callers, the colour stops as (offset, Color) pairs,
 * from the top left corner to the bottom right one (the library's defaults). GlowEffects' shared
 * gradient called it DecayConfig.gradientOf.
 */
@file:JvmName("GradientStops")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

fun linearGradient(stops: Array<Pair<Float, Color>>): Brush = Brush.linearGradient(*stops)
