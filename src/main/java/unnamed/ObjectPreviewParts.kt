/*
 * The pieces of ObjectPreviewKt.ObjectCanvas, the interactive view of a kind-33331 object: the
 * object made ready to turn (SpinAnimation), the slow turn until the user takes over
 * (EffectBlockLambda 4), the drag that turns and tilts it (ObjectGestureHandler 0), the double tap
 * that puts the view back (PointerGestureLambda 4) and the Canvas body that draws it
 * (ObjectDrawLambda). The canvas keeps two angles in float states: tilt, the turn about the
 * vertical axis (starting at -0.6 rad), and dolly, the lean towards the viewer (0.35 rad); settled
 * is set once the user has moved the object, which stops the turn.
 */
package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.jaldafen.data.model.SnoObject
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** The view's starting angles, which a double tap brings back. */
private const val START_TILT = -0.6f
private const val START_DOLLY = 0.35f

/**
 * [obj] made ready to turn: its vertices (parts' offsets already in the positions) moved so that
 * the middle of their bounds is the origin, and the radius that holds them all, by which the
 * drawing scales the object to the canvas.
 */
class SpinAnimation(@JvmField val obj: SnoObject) {
    @JvmField val centered: FloatArray
    @JvmField val radius: Float

    init {
        val p = obj.positions
        val mid = FloatArray(3)
        if (p.isNotEmpty()) {
            for (axis in 0 until 3) {
                var lo = Float.MAX_VALUE
                var hi = -Float.MAX_VALUE
                for (i in axis until p.size step 3) {
                    lo = min(lo, p[i])
                    hi = max(hi, p[i])
                }
                mid[axis] = (lo + hi) / 2f
            }
        }
        centered = FloatArray(p.size) { p[it] - mid[it % 3] }
        var r = 0f
        for (i in centered.indices step 3) {
            r = max(r, sqrt(centered[i] * centered[i] + centered[i + 1] * centered[i + 1] + centered[i + 2] * centered[i + 2]))
        }
        radius = if (r > 0f) r else 1f
    }
}

/**
 * ObjectCanvas' LaunchedEffect (kind 4): turns the object slowly (0.4 rad a second) by moving
 * [tilt] each frame until [settled] is set by the user's first drag.
 */
class EffectBlockLambda(
    private val settled: MutableState<Boolean>,
    private val tilt: MutableFloatState,
    @Suppress("unused") private val completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            4 -> {
                var last = withFrameNanos { it }
                while (scope.isActive && !settled.value) {
                    val now = withFrameNanos { it }
                    tilt.floatValue += 0.4f * ((now - last) / 1_000_000_000f)
                    last = now
                }
            }
            else -> throw IllegalStateException("EffectBlockLambda: no body for kind $kind")
        }
    }
}

/**
 * The hero canvas' drag (kind 0): the first drag settles the view (the turn stops); a horizontal
 * move turns the object ([tilt]), a vertical one leans it ([dolly], kept within a quarter turn
 * either way), 0.01 rad per pixel.
 */
class ObjectGestureHandler(
    private val settled: MutableState<Boolean>,
    private val tilt: MutableFloatState,
    private val dolly: MutableFloatState,
    private val kind: Byte,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (kind.toInt()) {
            0 -> detectDragGestures(onDragStart = { settled.value = true }) { change, drag ->
                change.consume()
                tilt.floatValue += drag.x * 0.01f
                dolly.floatValue = (dolly.floatValue + drag.y * 0.01f).coerceIn(-1.5707964f, 1.5707964f)
            }
            else -> throw IllegalStateException("ObjectGestureHandler: no body for kind $kind")
        }
    }
}

/** The hero canvas' tap handler (kind 4): a double tap puts [tilt] and [dolly] back to the start. */
class PointerGestureLambda(
    private val tilt: MutableFloatState,
    private val dolly: MutableFloatState,
    private val kind: Byte,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (kind.toInt()) {
            4 -> detectTapGestures(onDoubleTap = {
                tilt.floatValue = START_TILT
                dolly.floatValue = START_DOLLY
            })
            else -> throw IllegalStateException("PointerGestureLambda: no body for kind $kind")
        }
    }
}

/**
 * ObjectCanvas' Canvas body: the object turned by [tilt] about the vertical axis and leant by
 * [dolly], scaled so its radius fills 40% of the shorter side, drawn back to front. SOLID fills each
 * face in its face colour (else its first vertex's colour), darker the more it faces away, and
 * outlines it in [surface]; LINES draws the faces' edges in the vertex colours; POINTS draws each
 * vertex as a dot. [lineWidth] is the stroke width in pixels (2 dp).
 */
class ObjectDrawLambda(
    private val spin: SpinAnimation,
    private val surface: Long,
    private val lineWidth: Float,
    private val tilt: MutableFloatState,
    private val dolly: MutableFloatState,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val p = spin.centered
        val n = p.size / 3
        if (n == 0) return
        val yaw = tilt.floatValue
        val pitch = dolly.floatValue
        val cy = cos(yaw)
        val sy = sin(yaw)
        val cp = cos(pitch)
        val sp = sin(pitch)
        val scale = min(scope.size.width, scope.size.height) * 0.4f / spin.radius
        val cx0 = scope.size.width / 2f
        val cy0 = scope.size.height / 2f
        // Screen x, screen y and depth (larger is farther) of each vertex; y grows downwards.
        val sx = FloatArray(n)
        val syv = FloatArray(n)
        val depth = FloatArray(n)
        for (i in 0 until n) {
            val x = p[i * 3]
            val y = p[i * 3 + 1]
            val z = p[i * 3 + 2]
            val x1 = x * cy + z * sy
            val z1 = -x * sy + z * cy
            val y2 = y * cp - z1 * sp
            val z2 = y * sp + z1 * cp
            sx[i] = cx0 + x1 * scale
            syv[i] = cy0 - y2 * scale
            depth[i] = z2
        }
        val obj = spin.obj
        val outline = Color(surface.toULong())
        when (obj.mode) {
            SnoObject.Mode.POINTS -> for (i in 0 until n) {
                scope.drawCircle(rgb(obj.vertexColors.getOrElse(i) { 0xFFFFFF }), lineWidth * 1.5f, Offset(sx[i], syv[i]))
            }
            else -> {
                val faces = obj.faces
                val count = faces.size / 3
                val order = (0 until count).sortedByDescending { f ->
                    depth[faces[f * 3]] + depth[faces[f * 3 + 1]] + depth[faces[f * 3 + 2]]
                }
                for (f in order) {
                    val a = faces[f * 3]
                    val b = faces[f * 3 + 1]
                    val c = faces[f * 3 + 2]
                    if (a >= n || b >= n || c >= n) continue
                    val path = Path().apply {
                        moveTo(sx[a], syv[a])
                        lineTo(sx[b], syv[b])
                        lineTo(sx[c], syv[c])
                        close()
                    }
                    val packed = obj.faceColors?.getOrNull(f) ?: obj.vertexColors.getOrElse(a) { 0xFFFFFF }
                    if (obj.mode == SnoObject.Mode.SOLID) {
                        // The screen-space winding gives how squarely the face looks at the viewer.
                        val cross = (sx[b] - sx[a]) * (syv[c] - syv[a]) - (syv[b] - syv[a]) * (sx[c] - sx[a])
                        val area = abs(cross) / (scale * scale * spin.radius * spin.radius + 1e-6f)
                        val shade = (0.55f + 0.45f * min(1f, area * 4f))
                        scope.drawPath(path, rgb(packed, shade))
                        scope.drawPath(path, outline, style = Stroke(lineWidth / 2f))
                    } else {
                        scope.drawPath(path, rgb(packed), style = Stroke(lineWidth))
                    }
                }
            }
        }
    }

    /** A packed 0xRRGGBB colour, its channels scaled by [shade]. */
    private fun rgb(packed: Int, shade: Float = 1f): Color = Color(
        ((packed shr 16) and 0xFF) / 255f * shade,
        ((packed shr 8) and 0xFF) / 255f * shade,
        (packed and 0xFF) / 255f * shade,
    )
}
