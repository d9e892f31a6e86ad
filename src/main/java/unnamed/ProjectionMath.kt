/*
 * Globe arc projection (ProjectedLineLambda, the globe's drawLines "at" reference): the point at
 * fraction t along the arc from start to end, the quadratic Bézier that GlobeArcs.point bows
 * around the eye axis, handed to the scene's projector, which answers the screen point or null
 * when the point is hidden. No file held it; written from that caller. pointAt and addDot:
 * GlobeArcRenderer's, written from it.
 */
@file:JvmName("ProjectionMath")

package unnamed

import com.jaldafen.data.model.GlobeArcs
import com.jaldafen.data.model.Vec3
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path

/** [projector] applied to the arc point at [t] (0 at [start], 1 at [end]); [eye] is the bow's axis. */
fun project(projector: (Vec3) -> Any?, start: Vec3, end: Vec3, eye: Vec3, t: Double): Any? =
    projector(GlobeArcs.point(start, end, t, eye))

/** [project]'s screen point (GlobeArcRenderer's trails, heads and tails), null when it is hidden. */
fun pointAt(projector: (Vec3) -> Any?, start: Vec3, end: Vec3, eye: Vec3, t: Double): ScreenPoint? =
    project(projector, start, end, eye, t) as ScreenPoint?

/** Adds a dot of [radius] px around [point] to [path] (GlobeArcRenderer's heads, halos and rings). */
fun addDot(path: Path, point: ScreenPoint, radius: Double) {
    path.addOval(Rect(Offset(point.x.toFloat(), point.y.toFloat()), radius.toFloat()))
}
