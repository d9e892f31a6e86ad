/*
 * The dismiss action of a sheet that shows while a state holds a value: kind 1 (FeedNoteScreenKt's
 * list sheet) sets the captured state back to null, which hides the sheet. No file held it; written
 * from that caller (a reading).
 */
package unnamed

import androidx.compose.runtime.MutableState

class ClearStateLambda(private val state: MutableState<Any?>, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}
