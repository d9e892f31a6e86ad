/*
 * The globe scene's own small types, which no file held: written from GlobeScene's uses (issue 44,
 * the globe), with only the members that it calls. A node of the trust graph with its role and
 * its eased radius and opacity; a projected screen point; the label, draw and fade records of a
 * rebuild; the point batches (the camera's projection for one frame is Camera.java); the live arcs' store; the
 * endpoint placement, the label filter and the label order.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import com.jaldafen.data.model.GlobeArcs
import com.jaldafen.data.model.TrustMap
import com.jaldafen.data.model.Vec3

/** GlobeScene's companion: it has no members that a file calls. */
class GlobeSceneCompanion

/**
 * Where a person stands on the globe, by the ordinals that GlobeScene.update and weightOf read:
 * the focus's ring, mutual follows, the haze further out, the close haze, and the bridges
 * (GraphUpdateCoroutine's names).
 */
enum class TrustLevel { RING, MUTUAL, HAZE, CLOSE_HAZE, BRIDGE }

/**
 * One person on the globe: [id] in [direction] at [radius] from the centre with [opacity]; update
 * eases radius and opacity towards their targets, resetFrame snaps them there. [labeled] is set by
 * refreshLists for the nodes drawn as labels rather than points.
 */
class GraphNode(
    @JvmField val id: String,
    @JvmField val direction: Vec3,
    @JvmField var role: TrustLevel,
    @JvmField var targetRadius: Double,
) {
    @JvmField var radius: Double = targetRadius
    @JvmField var opacity: Double = 0.0
    @JvmField var targetOpacity: Double = 1.0
    @JvmField var labeled: Boolean = false
}

/**
 * A point projected onto the screen: [x], [y] in px, [z] its view-space depth on the unit sphere
 * (towards the viewer is positive) and [scale] its perspective size factor (1 at the centre's depth).
 */
class ScreenPoint(@JvmField val x: Double, @JvmField val y: Double, @JvmField val z: Double, @JvmField val scale: Double) {
    /** The depth in 0..1: 0 at the far side of the sphere, 1 at the near side. */
    fun depth(): Double = ((z + 1.0) / 2.0).coerceIn(0.0, 1.0)
}

/** A label candidate of one rebuild: [id] at [point], with its colour (packed), size and dimmed flag. */
class LabelNode(
    @JvmField val id: String,
    @JvmField val point: ScreenPoint,
    @JvmField val color: Long,
    @JvmField val size: Double,
    @JvmField val dimmed: Boolean,
)

/**
 * A face to draw: [id] at ([x], [y]) with [radius] px, [weight] (its brightness), [z], whether it is
 * [hidden] or the [focus], its [color] (packed), the [ringWidth] of its outline and the [shade] that
 * the rest of its brightness gives while it fades.
 */
class DrawNode(
    @JvmField val id: String,
    @JvmField val x: Double,
    @JvmField val y: Double,
    @JvmField val radius: Double,
    @JvmField val weight: Double,
    @JvmField val z: Double,
    @JvmField val hidden: Boolean,
    @JvmField val focus: Boolean,
    @JvmField val color: Long,
    @JvmField val ringWidth: Double,
    @JvmField val shade: Double,
)

/** A label's alpha and the rebuild ([frame]) that last touched it. */
class FadeEntry {
    @JvmField var alpha: Double = 0.0
    @JvmField var frame: Long = 0L
}

/** A point's stroke: its [first] kind, [second] base alpha and [third] base width (GlobeScene.update). */
class Arc(@JvmField val first: ArcKind, @JvmField val second: Double, @JvmField val third: Double)

/** The stroke kinds of the globe's points, in drawing order (the haze at the back, the hot ones in front). */
enum class ArcKind { HAZE, RING, MUTUAL, HOT }

/**
 * The points of one stroke kind, alpha step ([second], 0..40) and width key ([width], half px):
 * [count] points as x, y pairs in [points], which is kept across rebuilds and grows as needed.
 */
class PointBatch(kind: ArcKind, alpha: Int, @JvmField val width: Int) : EntryPair<ArcKind, Int>(kind, alpha) {
    @JvmField var points: FloatArray = FloatArray(32)
    @JvmField var count: Int = 0
}

/**
 * The live arcs of the globe: the [source] board of lines, the ids that its lines touch ([ids]),
 * whether arcs are shown ([enabled]), the arrivals waiting to be added to the board ([pending]) and
 * the path buckets of their drawing ([layers]).
 */
class ArcStore {
    @JvmField var enabled: Boolean = true
    @JvmField val pending: MutableList<GlobeArcs.Arrival> = ArrayList()
    @JvmField val source: GlobeArcs.Board = GlobeArcs.Board()
    @JvmField var ids: Set<String> = emptySet()
    /** The path buckets that GlobeArcRenderer draws the lines of [source] into each frame. */
    @JvmField val layers = ArcLayers()

    companion object {
        /** The colour of the arcs' endpoint faces (packed): a light blue, a reading. */
        @JvmField val color: Long = Color(0xFF8FC8FF).value.toLong()
    }
}

/**
 * The label filter of GlobeScene.update (kind 0): a label whose node has faded out (its opacity
 * times weightOf at or below 0.02, the point threshold of the same rebuild) is dropped.
 */
class LabelFilter(private val scene: GlobeScene, private val kind: Byte) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        val label = item as LabelNode
        val node = scene.nodeById[label.id] as GraphNode? ?: return false
        return node.opacity * scene.weightOf(node) <= 0.02
    }
}

/** The label order of GlobeScene.update (kind 19): back to front by the label's depth, so the nearest come last. */
class LabelOrder(private val kind: Byte) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as LabelNode).point.z.compareTo((b as LabelNode).point.z)
}
