package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * An AwaitPointerEventScope fed with synthetic events of one pointer, given as (time, x, y,
 * pressed). Time is the events' own: a timeout ends before the first event later than it, which
 * then stays for the next wait. A wait on a later pass of the same event gets that event again. When the events run out, the gesture ends with [EventsEnded].
 */
class FakePointerScope(vararg steps: Step) : AwaitPointerEventScope {
    data class Step(val time: Long, val x: Float, val y: Float, val pressed: Boolean)

    object EventsEnded : RuntimeException()
    private class TimedOut : RuntimeException()

    private val events = ArrayDeque<PointerEvent>()
    private var deadline = Long.MAX_VALUE
    private var now = 0L
    private var lastPass: PointerEventPass? = null

    init {
        var previous: Step? = null
        for (step in steps) {
            val change = PointerInputChange(
                PointerId(1L), step.time, Offset(step.x, step.y), step.pressed,
                previous?.time ?: step.time, Offset(previous?.x ?: step.x, previous?.y ?: step.y),
                previous?.pressed ?: false, false, PointerType.Touch,
            )
            events.addLast(PointerEvent(listOf(change)))
            previous = step
        }
    }

    /** Runs [gesture] on these events, as awaitPointerEventScope does (in no coroutine context). */
    fun <T> run(gesture: suspend AwaitPointerEventScope.() -> T): Result<T> {
        var result: Result<T>? = null
        gesture.startCoroutine(this, Continuation(EmptyCoroutineContext) { result = it })
        return result!!
    }

    override val density = 1f
    override val fontScale = 1f
    override val size = IntSize(1000, 1000)
    override val viewConfiguration: ViewConfiguration
        get() = throw UnsupportedOperationException()
    override var currentEvent: PointerEvent = PointerEvent(emptyList())

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent {
        // a later pass of the same event sees that event again
        val servedPass = lastPass
        if (servedPass != null && pass > servedPass) {
            lastPass = pass
            return currentEvent
        }
        lastPass = pass
        val next = events.firstOrNull() ?: throw EventsEnded
        if (next.changes.first().uptimeMillis > deadline) {
            now = deadline
            throw TimedOut()
        }
        events.removeFirst()
        now = next.changes.first().uptimeMillis
        currentEvent = next
        return next
    }

    override suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? {
        val outer = deadline
        deadline = minOf(outer, now + timeMillis)
        return try {
            block()
        } catch (e: TimedOut) {
            if (deadline == outer) throw e
            null
        } finally {
            deadline = outer
        }
    }

    override suspend fun <T> withTimeout(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T =
        withTimeoutOrNull(timeMillis) { Result.success(block()) }?.getOrThrow()
            ?: throw PointerEventTimeoutCancellationException(timeMillis)
}
