/*
 * The vault tab chips' actions and the followers switch (VaultScreenKt.VaultTabs, FilterChip),
 * written plainly from their callers: a likes or zaps chip picks its filter (LikesToggleAction,
 * kinds 0 to 3), a filter chip's click runs the chip's action and hands the chip's choice to the
 * screen's filter-selected action (FilterChipClick, as NoteFilterToggle does), the followers
 * switch flips the followers page between the web and outside it (FollowersSectionAction), and
 * VaultTabsRestart draws the tabs again.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.jaldafen.data.model.VaultContentFilter
import com.jaldafen.data.model.VaultFollowersFilter
import com.jaldafen.data.model.VaultLikesFilter
import com.jaldafen.data.model.VaultNoteScope
import com.jaldafen.data.model.VaultViewMode
import com.jaldafen.data.model.VaultZapsFilter

/** A likes or zaps chip's pick: 0 likes received, 1 likes given, 2 zaps received, 3 zaps given. */
class LikesToggleAction(private val viewModel: VaultViewModel, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> setLikesFilter(viewModel, VaultLikesFilter.ON_MY_NOTES)
            1 -> setLikesFilter(viewModel, VaultLikesFilter.MY_LIKES)
            2 -> setZapsFilter(viewModel, VaultZapsFilter.ON_MY_NOTES)
            else -> setZapsFilter(viewModel, VaultZapsFilter.MY_ZAPS)
        }
    }
}

/** A filter chip's click: the chip's own action, then its choice handed on with true. */
class FilterChipClick(
    private val onClick: () -> Unit,
    private val onFilterSelected: (Any?, Any?) -> Any?,
    private val choice: RelayFilterChoice,
    @Suppress("unused") private val selected: Boolean,
) : () -> Unit {
    override fun invoke() {
        onClick()
        onFilterSelected(choice, true)
    }
}

/**
 * The followers switch's action: [outside] is the switch's state, so a tap shows the followers
 * inside the web when it is on and those outside it when it is off, and tells the screen (no
 * choice goes with it: the followers page has none).
 */
class FollowersSectionAction(
    private val viewModel: VaultViewModel,
    private val outside: Boolean,
    private val onFilterSelected: (Any?, Any?) -> Any?,
) : () -> Unit {
    override fun invoke() {
        viewModel.followersFilter.value = if (outside) VaultFollowersFilter.WEB else VaultFollowersFilter.OUTSIDE
        onFilterSelected(null, !outside)
    }
}

/** VaultTabs drawn again with the arguments it was given (its restart block). */
class VaultTabsRestart(
    private val scope: RowScope,
    private val viewMode: VaultViewMode,
    private val contentFilter: VaultContentFilter,
    private val likesFilter: VaultLikesFilter,
    private val zapsFilter: VaultZapsFilter,
    private val followersFilter: VaultFollowersFilter,
    private val noteScope: VaultNoteScope,
    private val recipesOnly: Boolean,
    private val viewModel: VaultViewModel,
    private val onFilterSelected: Function2<*, *, *>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        VaultScreenKt.VaultTabs(scope, viewMode, contentFilter, likesFilter, zapsFilter, followersFilter, noteScope,
            recipesOnly, viewModel, onFilterSelected, composer, updateChangedFlags(changed or 1))
    }
}
