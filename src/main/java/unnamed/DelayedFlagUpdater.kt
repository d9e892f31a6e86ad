/*
 * Stores repeated FlagCheck results from the IO dispatcher in a Compose state, then leaves that
 * state false once the loop ends.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class DelayedFlagUpdater(
    private val flag: Boolean,
    private val last: Boolean,
    private val result: MutableState<Boolean>,
) {
    suspend fun run() {
        // Polls the flag on the IO dispatcher every two seconds for as long as this runs.
        while (flag && !last) {
            result.value = withContext(Dispatchers.IO, FlagCheck())
            delay(2000)
        }
        // If flag is false or last is true, the loop never runs and the state becomes false at
        // once.
        result.value = false
    }
}
