/*
 * The likes page of a view model that starts on LIKES (its saved view mode): no file held the
 * name; the page is started as choosing LIKES starts it (onViewModeSelected: the note pages reload,
 * the likes reload and the account's own likes are fetched), the view mode itself being already
 * set from the saved state.
 */
package unnamed

import com.jaldafen.data.model.VaultViewMode

object VaultLikes {
    @JvmStatic
    fun startPolling(viewModel: VaultViewModel) {
        onViewModeSelected(viewModel, VaultViewMode.LIKES)
    }
}
