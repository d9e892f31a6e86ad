/*
 * The reel grid's click on one cell (ReelRowRenderer): it puts the cell's index into the state
 * that opens the reel at that index. The kind is the case of the merged lambda group that the
 * renderer builds (3, the reel click).
 */
package unnamed

import androidx.compose.runtime.MutableState

class IndexAction(
    private val index: Int,
    private val target: MutableState<Int?>,
    @Suppress("unused") private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        target.value = index
    }
}
