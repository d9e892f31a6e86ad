/*
 * Runs one timed change to a shared Compose state, chosen by kind. Most kinds wait a fixed delay
 * and then clear a flag that was true. Kinds 7, 8, 13 and 14 set it true after waiting, and kind
 * 10 acts at once. Kind 3 resets NotificationRowKt's engagement button press (its 1.12 pulse),
 * as kind 9 does ReactionComposables'.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PulseFlagJob(
    private val kind: Byte,
    private val state: MutableState<Any?>,
    // Kind 10 resets the flag only while this is false
    private var started: Boolean = false
) : suspend (CoroutineScope) -> Unit {
    /**
     * The form the Java composables build as a LaunchedEffect block: the state, the continuation
     * slot of the lambda it stands for (null), and the kind.
     */
    constructor(state: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Byte) : this(kind, state)

    /** As a LaunchedEffect block: runs the change for its kind. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind.toInt()) {
            // The flag is tested only before the delay, so a false flag means no wait at all, and
            // a true flag is cleared even if it changed meanwhile.
            0 -> { if (state.value == true) { delay(2000L); state.value = false } }
            1 -> { val r = COROUTINE_SUSPENDED; if (state.value == true) { delay(1500L); val r = COROUTINE_SUSPENDED; state.value = false } }
            2 -> { val r = COROUTINE_SUSPENDED; if (state.value == true) { delay(2000L); val r = COROUTINE_SUSPENDED; state.value = false } }
            3 -> { if (state.value == true) { delay(280L); state.value = false } }
            4 -> { if (state.value == true) { delay(1500L); state.value = false } }
            // After 400 ms this consumes DeferredTrigger.pending and sets triggered only if
            // pending had been true.
            5 -> { if (state.value == true) { delay(400L); val r = DeferredTrigger.pending; val re =  r.value; r.value = false; if (re) DeferredTrigger.triggered.value = true } }
            6 -> { if (state.value != null) { delay(1500L); state.value = null } }
            7 -> { delay(5000L); state.value = true }
            8 -> { delay(12000L); state.value = true }
            9 -> { val r = COROUTINE_SUSPENDED; if (state.value == true) { delay(280L); val r = COROUTINE_SUSPENDED; state.value = false } }
            10 -> { if (!started) state.value = false }
            11 -> { if (state.value == true) { delay(1600L); state.value = false } }
            // Unlike the other clearing kinds, this one clears without checking the flag first.
            12 -> { delay(1600L); val b = COROUTINE_SUSPENDED; state.value = false }
            13 -> { delay(15000L); state.value = true }
            14 -> { delay(1500L); state.value = true }
            else -> { if (state.value == true) { delay(2000L); state.value = false } }
        }
    }
}
