/*
 * Forwarders for Java callers of compose-animation's scaleIn and scaleOut about a transform origin
 * (their JVM names are mangled: TransformOrigin is a value class). Java passes the origin packed
 * as two floats (pivot x in the high 32 bits, pivot y in the low), as OverlayRenderer builds it.
 */
@file:JvmName("OriginDestinations")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.ui.graphics.TransformOrigin

private fun originOf(packed: Long): TransformOrigin =
    TransformOrigin(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** scaleIn(transformOrigin = the packed origin), the other arguments the library's defaults. */
fun composableFrom(origin: Long): EnterTransition = scaleIn(transformOrigin = originOf(origin))

/** scaleOut(transformOrigin = the packed origin), the other arguments the library's defaults. */
fun dialogFrom(origin: Long): ExitTransition = scaleOut(transformOrigin = originOf(origin))
