/*
 * The globe's draw pieces that GlobeArcRenderer (GlobeScene's drawLines) uses and no file held:
 * written from that caller (issue 44, the globe), with only the members that it calls. The live
 * arcs' path buckets by key (trails, tails, heads, halos, rings), the cached strokes of the heat
 * bands, the tail widths, a zap's bolt and its style, and the painter of the scene's point
 * batches. Widths and the bolt's colour are readings: no file shows their values.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb

/**
 * Paths by key for one kind of arc geometry: [path] hands out the key's path, emptied the first
 * time the key is asked for in a frame, and marks the key [active]; the renderer clears [active]
 * at the start of each frame and draws only the active keys, so the paths themselves are kept.
 */
class PathBuckets {
    @JvmField val active = HashSet<Int>()
    @JvmField val layers = HashMap<Int, Path>()

    fun path(key: Int): Path {
        val path = layers.getOrPut(key) { Path() }
        if (active.add(key)) path.reset()
        return path
    }
}

/** The live arcs' buckets: the trails, the tails behind the heads, the heads, their halos and the landing rings. */
class ArcLayers {
    @JvmField val trails = PathBuckets()
    @JvmField val tails = PathBuckets()
    @JvmField val heads = PathBuckets()
    @JvmField val halos = PathBuckets()
    @JvmField val rings = PathBuckets()
}

/** The heat bands' strokes at a line [scale]: the wide soft [glow], the [band] and the [peak] outline (round caps, readings). */
class ArcStrokes(@JvmField val scale: Float) {
    @JvmField val glow = Stroke(4f * scale, cap = StrokeCap.Round, join = StrokeJoin.Round)
    @JvmField val band = Stroke(1.5f * scale, cap = StrokeCap.Round, join = StrokeJoin.Round)
    @JvmField val peak = Stroke(2f * scale, cap = StrokeCap.Round, join = StrokeJoin.Round)
}

/** The strokes of the last line scale, shared by every renderer. */
object ArcStrokeCache {
    @JvmField var cached: ArcStrokes? = null
}

/**
 * A tail segment's width (before the line scale) by its key ((band * 16 + segment) * 2 +
 * reaction): wider towards the head (segments 1 to 8), a reaction's at 0.6 (readings).
 */
object TailWidths {
    @JvmStatic
    fun forKey(key: Int): Float {
        val segment = (key / 2) % 16
        return (0.6f + 1.6f * segment / 8f) * (if (key % 2 == 1) 0.6f else 1f)
    }
}

/** A zap's bolt of one frame: its [path], [forks], [tip] (a packed offset, once the head landed), [alpha], [landing], [strength] and whether it is [flickering]. */
class BoltShape(
    @JvmField val path: Path,
    @JvmField val forks: Path,
    @JvmField val tip: Long?,
    @JvmField val alpha: Double,
    @JvmField val landing: Double,
    @JvmField val strength: Double,
    @JvmField val flickering: Boolean,
)

/** A bolt's colour (packed: a zap's yellow, a reading) and its strokes. */
object BoltStyle {
    @JvmField val color: Long = Color(1f, 0.84f, 0.3f).value.toLong()

    /** A round stroke [width] units wide at [scale]. */
    @JvmStatic
    fun stroke(width: Double, scale: Float): Stroke =
        Stroke((width * scale).toFloat(), cap = StrokeCap.Round, join = StrokeJoin.Round)
}

/** Paints the scene's point batches of one [ArcKind]. */
object GlobeLayerPainter {
    /**
     * Draws each of [scene]'s point batches of [kind] as round points in [color] (packed) at the
     * batch's alpha step (of 40) and width (in half px), through the scene's stroke paint.
     */
    @JvmStatic
    fun drawLayer(scene: GlobeScene, scope: DrawScope, kind: ArcKind, color: Long) {
        val paint = scene.strokePaint
        for (item in scene.bucketList) {
            val batch = item as PointBatch
            if (batch.first != kind || batch.count == 0) continue
            paint.color = Color(withAlpha(batch.second / 40f, color).toULong()).toArgb()
            paint.strokeWidth = batch.width / 2f
            scope.drawContext.canvas.nativeCanvas.drawPoints(batch.points, 0, batch.count * 2, paint)
        }
    }
}
