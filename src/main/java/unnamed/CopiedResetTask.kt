/*
 * Resets a "copied" flag a moment after a copy (VaultStatusKt.copyAddress, case 12): the card
 * shows that the address was copied, and after COPIED_MS the flag is false again. No file held
 * it; written from its caller.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CopiedResetTask(
    private val copied: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            12 -> {
                delay(COPIED_MS)
                copied.value = false
            }
            else -> throw IllegalStateException("CopiedResetTask: no case $kind")
        }
    }

    companion object {
        const val COPIED_MS = 2_000L
    }
}
