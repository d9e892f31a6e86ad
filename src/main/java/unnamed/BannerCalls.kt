/*
 * The library calls of the profile banner (BannerContent) whose JVM names Kotlin mangles (they take
 * or return Dp, Color or TileMode), for Java: animateDpAsState with the target as its Float (the
 * file's AnimatedValues.a), Color.hsl (ComposerEmptyMarker.F), Brush.linearGradient from the top left
 * to the far corner (the file's GradientBrush(colors, null, Offset.Zero, Offset.Infinite)) and
 * Brush.verticalGradient over the whole height (DecayConfig.B(colors, 0, 0, 14)).
 */
@file:JvmName("BannerCalls")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDpAsState as libraryAnimateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** animateDpAsState([targetValue] dp, [animationSpec] or the library's default spring, [label]). */
@Composable
fun animateDpAsState(targetValue: Float, animationSpec: AnimationSpec<Dp>? = null, label: String = "DpAnimation"): State<Dp> =
    libraryAnimateDpAsState(targetValue.dp, animationSpec ?: spring(visibilityThreshold = Dp.VisibilityThreshold), label)

/** Color.hsl([hue], [saturation], [lightness]) as its packed value. */
fun hsl(hue: Float, saturation: Float, lightness: Float): Long = Color.hsl(hue, saturation, lightness).value.toLong()

/** Brush.linearGradient([colors]) (from Offset.Zero to Offset.Infinite). */
fun linearGradient(colors: List<Color>): Brush = Brush.linearGradient(colors)

/** Brush.verticalGradient([colors]) over the whole height. */
fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)

