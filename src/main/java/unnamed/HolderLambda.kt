/*
 * Callbacks that write the value they get into a state holder, by kind: 22 the marketplace's tapped
 * listing into FeedScreenContent's market holder. No file held it; written from that caller.
 */
package unnamed

import androidx.compose.runtime.MutableState

class HolderLambda(@JvmField val holder: MutableState<Any?>, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        holder.value = p1
        return Unit
    }
}
