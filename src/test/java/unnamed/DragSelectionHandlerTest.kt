/*
 * Feeds scripted pointer steps of time, x, y and pressed through FakePointerScope into
 * DragSelectionHandler's gesture. The results are read from a GestureState holding one target rect
 * named heart. Taps are counted by the tap callback and selections collected by the select
 * callback. The cases are a quick tap, a fast drag that ends on the target, a long hold that
 * selects nothing, and a press made while the state is already active.
 */
package unnamed

import android.view.View
import androidx.compose.ui.geometry.Rect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FakePointerScope.Step

@RunWith(RobolectricTestRunner::class)
class DragSelectionHandlerTest {
    private val state = GestureState().apply { targets["heart"] = Rect(0f, 0f, 20f, 20f) }
    private var taps = 0
    private val selected = mutableListOf<Any>()
    private val handler = DragSelectionHandler(
        state, { taps++ }, View(RuntimeEnvironment.getApplication()), { null },
        100f, 100f, 24f, { selected += it },
    )

    /**
     * Each call replays one full press; getOrThrow turns any failure inside the gesture into a
     * test failure.
     */
    private fun press(vararg steps: Step) = FakePointerScope(*steps).run(handler.gesture).getOrThrow()

    @Test
    fun aQuickReleaseIsATapAndADragSelectsTheTargetUnderThePointer() {
        press(Step(0, 10f, 10f, true), Step(50, 10f, 10f, false))
        assertEquals(1, taps)
        assertFalse(state.pending.value)

        // moved past the threshold inside 120 ms, then onto the target and released there
        press(
            Step(1000, 10f, 10f, true), Step(1040, 50f, 10f, true),
            Step(1200, 110f, 110f, true), Step(1300, 112f, 112f, false),
        )
        assertEquals(listOf<Any>("heart"), selected)
        assertEquals(1, taps)
        assertFalse(state.active.value)
        assertEquals(null, state.endState.value)
    }

    @Test
    fun aHoldThatSelectsNothingIsNoTapAndABusyStateSwallowsThePress() {
        // held past 120 ms and released off every target: no coordinates, so no late tap
        press(Step(0, 10f, 10f, true), Step(200, 10f, 10f, true), Step(250, 10f, 10f, false))
        assertEquals(0, taps)
        assertEquals(emptyList<Any>(), selected)

        // Marks a gesture as already running, so the next press must produce neither a tap nor a
        // selection and must leave active false.
        state.active.value = true
        press(Step(1000, 110f, 110f, true), Step(1050, 110f, 110f, false))
        assertEquals(0, taps)
        assertEquals(emptyList<Any>(), selected)
        assertFalse(state.active.value)
    }
}
