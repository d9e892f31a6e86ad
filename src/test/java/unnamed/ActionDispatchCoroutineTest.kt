/*
 * Runs each kind of ActionDispatchCoroutine over a scripted pointer gesture from FakePointerScope
 * and checks what it returns or calls. Kind 0 returns the gesture's up change, kind 1 clears
 * focus, and kinds 2 and 3 report the pressed state to a callback or to a View.
 */
package unnamed

import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.FakePointerScope.Step

@RunWith(RobolectricTestRunner::class)
class ActionDispatchCoroutineTest {
    /**
     * Builds the routine for the kind and target, then runs its dispatch inside the fake scope,
     * which plays the given steps. The Result holds either the routine's value or its failure.
     */
    private fun run(kind: Int, target: Any, vararg steps: Step): Result<Any?> {
        val routine = ActionDispatchCoroutine(kind, target)
        return FakePointerScope(*steps).run { with(routine) { dispatch() } }
    }

    @Test
    fun eachRoutineHandlesItsGesture() {
        // 0: the up change of the gesture
        val up = run(0, PointerEventPass.Main, Step(0, 1f, 1f, true), Step(30, 5f, 5f, false)).getOrThrow() as PointerInputChange
        // The returned change is the second step, at 30 ms, not the down that opened the gesture.
        assertEquals(30L, up.uptimeMillis)

        // 1: the first down clears the focus
        var cleared = 0
        val focus = object : FocusManager {
            override fun clearFocus(force: Boolean) { cleared++ }
            override fun moveFocus(focusDirection: FocusDirection) = false
        }
        run(1, focus, Step(0, 1f, 1f, true))
        // The gesture has a single down, so clearFocus runs exactly once.
        assertEquals(1, cleared)

        // 2 and 3: the pressed state after every event, to a callback or a view
        val reports = mutableListOf<Boolean>()
        run(2, { pressed: Boolean -> reports += pressed }, Step(0, 1f, 1f, true), Step(10, 2f, 2f, true), Step(20, 2f, 2f, false))
        // The callback gets one report per step, so three steps give three values in order.
        assertEquals(listOf(true, true, false), reports)
        val view = View(RuntimeEnvironment.getApplication())
        run(3, view, Step(0, 1f, 1f, true), Step(20, 2f, 2f, false))
        // The last step releases, so the view ends unpressed.
        assertFalse(view.isPressed)
    }
}
