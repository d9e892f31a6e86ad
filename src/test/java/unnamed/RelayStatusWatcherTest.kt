/*
 * Feeds scripted pointer steps through FakePointerScope into RelayStatusWatcher's gesture, with
 * every callback appending a line to calls. A release at 100 ms must give only a tap. A hold
 * reaching 400 ms gives the long press, then moves offset by the item's origin, then a status call
 * for the reconnecting index on release. With step off, a hold reports only the long press, and
 * pending ends false in both cases.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FakePointerScope.Step

@RunWith(RobolectricTestRunner::class)
class RelayStatusWatcherTest {
    private val calls = mutableListOf<String>()
    private val step = mutableStateOf(true)
    private val pending = mutableStateOf(false)
    private val reconnecting = mutableStateOf<Int?>(null)
    /**
     * Each callback appends a fixed word, so the order of entries in calls shows the order the
     * watcher fired them. The item bounds put the origin at (100, 200).
     */
    private val watcher = RelayStatusWatcher(
        mutableStateOf({ calls += "long" }), step, pending,
        mutableStateOf({ p: Offset -> calls += "move ${p.x.toInt()},${p.y.toInt()}" }),
        mutableStateOf(ItemBounds(Offset(100f, 200f))), reconnecting,
        mutableStateOf({ i: Int -> calls += "status $i" }), mutableStateOf({ calls += "tap" }),
    )

    private fun press(vararg steps: Step) = FakePointerScope(*steps).run(watcher.gesture).getOrThrow()

    @Test
    fun aQuickReleaseIsATapAndAHoldFollowsThePointerFromTheItemsOrigin() {
        press(Step(0, 5f, 5f, true), Step(100, 5f, 5f, false))
        assertEquals(listOf("tap"), calls)

        calls.clear()
        reconnecting.value = 2
        // Trace: pointer (10, 20) plus origin (100, 200) gives move 110,220, and (12, 24) gives
        // 112,224. The release then reports status 2, taken from reconnecting.
        press(Step(0, 5f, 5f, true), Step(400, 10f, 20f, true), Step(450, 12f, 24f, true), Step(500, 12f, 24f, false))
        assertEquals(listOf("long", "move 110,220", "move 112,224", "status 2"), calls)
        assertFalse(pending.value)
    }

    @Test
    fun aHoldWithoutStepOnlyReportsTheLongPress() {
        step.value = false
        // The pointer moves here too, yet no move may be reported while step is false.
        press(Step(0, 5f, 5f, true), Step(400, 10f, 20f, true), Step(500, 10f, 20f, false))
        assertEquals(listOf("long"), calls)
        assertFalse(pending.value)
    }
}
