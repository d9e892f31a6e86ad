/*
 * The zap trail's geometry for RadarPulse.drawPulse: a trail point (TrailAnimator's Point: x the
 * place along the trail from 0 to 1, y the sideways offset in dp, as generateStrands makes them)
 * placed on the line from the source centre to the target centre, and a branch (its points: x a
 * share of the trail's length, y a sideways offset in dp) placed from its anchor point on the
 * trail. Offsets turn to pixels through TrailAnimator.scale, the density that DensityUpdate keeps;
 * points stay inside the canvas. With source and target on one spot the trail collapses onto it.
 * FLICKER_LEVELS are the bolt's brightness in its seven flicker steps after launch.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.math.sqrt

object PulseMath {
    /** The main line's alpha at flicker steps 0 to 6: bright, dimming and flaring back. */
    @JvmField
    val FLICKER_LEVELS: DoubleArray = doubleArrayOf(1.0, 0.45, 0.9, 0.3, 0.75, 0.2, 0.5)

    /** [node] on the line from [source] to [target] (packed Offsets), inside [size] (a packed Size); a packed Offset. */
    @JvmStatic
    fun projectNode(node: Point, source: Long, target: Long, size: Long): Long {
        val s = Offset(source)
        val d = Offset(target) - s
        return place(s + d * node.x + normal(d) * (node.y * TrailAnimator.scale), size).packedValue
    }

    /** [branch]'s points from [anchor] (a packed Offset on the trail), along the trail's direction; the line to draw. */
    @JvmStatic
    fun projectBranch(branch: Branch, anchor: Long, source: Long, target: Long, size: Long): ArrayList<Any> {
        val start = Offset(anchor)
        val d = Offset(target) - Offset(source)
        val n = normal(d)
        val points = ArrayList<Any>(branch.points.size)
        for (p in branch.points) {
            val point = p as Point
            points.add(place(start + d * point.x + n * (point.y * TrailAnimator.scale), size))
        }
        return points
    }

    /** The unit vector at a right angle to [d]; zero when [d] has no length. */
    private fun normal(d: Offset): Offset {
        val length = sqrt(d.x * d.x + d.y * d.y)
        return if (length < 1e-3f) Offset.Zero else Offset(-d.y / length, d.x / length)
    }

    /** [p] kept inside the canvas of [size] (a packed Size: width high, height low). */
    private fun place(p: Offset, size: Long): Offset {
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits((size and 0xFFFFFFFFL).toInt())
        return Offset(p.x.coerceIn(0f, maxOf(width, 0f)), p.y.coerceIn(0f, maxOf(height, 0f)))
    }
}
