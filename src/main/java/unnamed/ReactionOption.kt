/*
 * One choice of the reaction picker's row (ComposerItemRenderer kind 1): a section of the picker
 * grid, named by [label] and starting at grid item [gridIndex]. A choice with a [pick] shows that
 * emoji; one without shows its [icon] (nm0.I). ReactionSemantics names the choice and its
 * selection for accessibility; ReactionClick scrolls the grid to the choice's section.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import com.jaldafen.data.local.ReactionPick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReactionOption(
    @JvmField val label: String,
    @JvmField val pick: ReactionPick?,
    @JvmField val icon: ImageVector?,
    @JvmField val gridIndex: Int,
)

/** The semantics of a choice: its label, and whether it is the selected one. */
class ReactionSemantics(private val option: ReactionOption, private val isSelected: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = option.label
        receiver.selected = isSelected
    }
}

/** A tap on choice [index] of [options]: the grid scrolls to the start of that choice's section. */
class ReactionClick(
    private val scope: CoroutineScope,
    private val gridState: LazyGridState,
    private val options: List<*>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        val option = options[index] as ReactionOption
        scope.launch { gridState.animateScrollToItem(option.gridIndex) }
    }
}
