/*
 * Drives GestureZoomPan's pointer handler with scripted pointer frames. It checks pinch zoom held
 * at a maximum of 3, panning held to the zoomed area's edges, the axis lock of a one-finger drag
 * at scale 1, and one settle callback per gesture. It also checks ScaleCalculator's drag values
 * and PolygonSumComparator's depth order. Frames returns one pointer list per awaitPointerEvent
 * call, and play runs the handler's run block on it as a coroutine started on the calling thread.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pinch zoom and panning within limits, the vertical drag, and the drag scale/alpha formulas and depth sort. */
@RunWith(RobolectricTestRunner::class)
class GestureZoomPanTest {
    /** Positions of the pointers, frame by frame; a null position is a lifted pointer. */
    private class Frames(vararg frames: List<Offset?>) : AwaitPointerEventScope {
        /**
         * One list per frame; a pointer's index in the list is its id, so every frame must list
         * the same number of pointers.
         */
        private val frames = frames.toList()
        /**
         * Advanced by each awaitPointerEvent; asking for more frames than were given throws.
         */
        private var index = 0
        /**
         * Matches the layout size given to GestureZoomPan, so the pan limits come from 1000 by
         * 500.
         */
        override val size = IntSize(1000, 500)
        override val viewConfiguration = object : ViewConfiguration {
            override val longPressTimeoutMillis = 400L
            override val doubleTapTimeoutMillis = 300L
            override val doubleTapMinTimeMillis = 40L
            // The one-finger tests cross this 8 px slop on purpose.
            override val touchSlop = 8f
        }
        override var currentEvent = PointerEvent(emptyList())
        override val density = 1f
        override val fontScale = 1f
        override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
            val now = frames[index]
            // The first frame has no earlier positions, so every pointer in it reads as newly
            // pressed.
            val before = if (index == 0) now.map { null } else frames[index - 1]
            index++
            currentEvent = PointerEvent(now.indices.map { i ->
                val at = now[i] ?: before[i] ?: Offset.Zero
                // Time advances 16 ms per frame. A pointer is pressed while its position is given,
                // and was pressed if the earlier frame gave one, so a null after a position reads
                // as an up and a position after nothing reads as a down.
                PointerInputChange(PointerId(i.toLong()), index * 16L, at, now[i] != null, index * 16L - 16, before[i] ?: at, before[i] != null, false)
            })
            return currentEvent
        }
    }

    private val scale = mutableFloatStateOf(1f)
    private val offsetX = mutableFloatStateOf(0f)
    private val offsetY = mutableFloatStateOf(0f)
    /**
     * Zooms collect the first callback's values and pans collect the second's.
     */
    private val zooms = ArrayList<Float>()
    private val pans = ArrayList<Float>()
    /**
     * Counts calls to the settle callback.
     */
    private var settled = 0
    /**
     * One handler and one set of states serve all the plays in a test, so the pan step in the
     * pinch test starts at scale 3.
     */
    private val gesture = GestureZoomPan(
        true, { zooms += it }, { pans += it }, CoroutineScope(Dispatchers.Unconfined), { settled++ },
        scale, offsetX, offsetY, mutableStateOf(IntSize(1000, 500)), Animatable(0f), Animatable(0f), Animatable(1f),
    )

    private fun play(frames: Frames) {
        // run is an extension on AwaitPointerEventScope declared in GestureZoomPan, so
        // with(gesture) brings it into scope for the Frames receiver.
        val block: suspend AwaitPointerEventScope.() -> Unit = { with(gesture) { run() } }
        // getOrThrow passes any failure of the handler, such as running out of frames, on to the
        // test.
        block.startCoroutine(frames, Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }

    private fun p(x: Float, y: Float) = Offset(x, y)

    @Test
    fun pinchZoomsWithinLimitsAndPansToTheEdges() {
        // Two fingers spread from 100 to 200 px apart (x2), then to 800 (x4, held at 3).
        play(Frames(listOf(p(450f, 250f), p(550f, 250f)), listOf(p(400f, 250f), p(600f, 250f)), listOf(p(100f, 250f), p(900f, 250f)), listOf(null, null)))
        // The lifting event reports the scale once more.
        assertEquals(listOf(2f, 3f, 3f), zooms)
        assertEquals(3f, scale.floatValue)
        assertEquals(1, settled)

        // At scale 3 one finger pans; x stops at (3 - 1) * 1000 / 2 = 1000 and y at 500.
        play(Frames(listOf(p(0f, 0f)), listOf(p(600f, 300f)), listOf(p(1200f, 900f)), listOf(null)))
        // The finger travels 1200 by 900 in all, so x is held from 1200 to 1000 and y from 900 to
        // 500.
        assertEquals(1000f, offsetX.floatValue)
        assertEquals(500f, offsetY.floatValue)
        assertEquals(2, settled)
    }

    @Test
    fun oneFingerUnzoomedLocksToAnAxis() {
        // Mostly vertical past the slop: every later move reports its vertical part.
        play(Frames(listOf(p(0f, 0f)), listOf(p(2f, 5f)), listOf(p(4f, 20f)), listOf(p(4f, 30f)), listOf(null)))
        // The first move, 2 by 5, is within the slop. The second, to 4 by 20 from the start,
        // passes it mostly vertically, so its 15 px and the next 10 px are reported.
        assertEquals(listOf(15f, 10f), pans)
        // Mostly horizontal: left to the parent, nothing reported.
        pans.clear()
        // The first move, 20 by 5, already passes the slop mostly sideways, so the drag locks
        // horizontally and changes neither pans nor offsets.
        play(Frames(listOf(p(0f, 0f)), listOf(p(20f, 5f)), listOf(p(40f, 30f)), listOf(null)))
        assertEquals(emptyList<Float>(), pans)
        assertEquals(0f, offsetX.floatValue)
        assertEquals(1f, scale.floatValue)
    }

    @Test
    fun dragFormulasAndDepthSort() {
        // Each variant, chosen by the second argument, reads this one drag value. Variant 4 goes
        // from 0.9 at rest to 0.45 at -150.
        val drag = mutableFloatStateOf(-150f)
        assertEquals(0.5f, ScaleCalculator(drag, 0).invoke() as Float, 1e-6f)
        assertEquals(0.85f, ScaleCalculator(drag, 1).invoke() as Float, 1e-6f)
        assertEquals(0f, ScaleCalculator(drag, 2).invoke() as Float, 1e-6f)
        assertEquals(0f, ScaleCalculator(drag, 3).invoke() as Float, 1e-6f)
        assertEquals(0.45f, ScaleCalculator(drag, 4).invoke() as Float, 1e-6f)
        drag.floatValue = 0f
        assertEquals(0.9f, ScaleCalculator(drag, 4).invoke() as Float, 1e-6f)

        // Vertex z values 5, -1, 2, 0: edges sort by summed depth, triangles likewise.
        val points = floatArrayOf(0f, 0f, 5f, 0f, 0f, -1f, 0f, 0f, 2f, 0f, 0f, 0f)
        // The edges (0,2), (1,3) and (1,2) sum to 7, -1 and 1, so the ascending order is 1, 2, 0.
        val edges = intArrayOf(0, 2, 1, 3, 1, 2)
        assertEquals(listOf(1, 2, 0), listOf(0, 1, 2).sortedWith(PolygonSumComparator(points, edges, 0)))
        // With the last argument 1, indices are read in threes: the triangles sum to 6 and 1,
        // giving the order 1, 0.
        val triangles = intArrayOf(0, 1, 2, 1, 2, 3)
        assertEquals(listOf(1, 0), listOf(0, 1).sortedWith(PolygonSumComparator(points, triangles, 1)))
    }
}
