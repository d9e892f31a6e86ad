/*
 * Readers of a state, by kind: 2 the note list's scroll callback in FeedScreenContent, which
 * answers the scroll target the screen holds. No file held it; written from that caller.
 */
package unnamed

import androidx.compose.runtime.State

class StateLambda(@JvmField val state: State<*>, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = state.value
}
