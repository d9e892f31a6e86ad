/*
 * RadarPulse.PulseOverlay's two layout lambdas, under the name its lines give them (LayoutLambda;
 * LayoutLambda.java is the copy of compose-foundation's progress-semantics lambda that R8 had
 * merged them with, and stays out). Kind 13, the overlay's onGloballyPositioned: the overlay's bounds
 * become TrailAnimator.defaultBounds, the box around whose bottom centre a zap trail ends when no
 * target is registered (without them no trail starts). Kind 14, its drawWithCache: draws nothing
 * behind the overlay (the canvas inside it draws the trails).
 */
package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

class LayoutLambda(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        13 -> {
            TrailAnimator.defaultBounds = (arg as LayoutCoordinates).boundsInRoot()
            Unit
        }
        14 -> (arg as CacheDrawScope).onDrawBehind { }
        else -> throw IllegalArgumentException("LayoutLambda kind $kind")
    }
}
