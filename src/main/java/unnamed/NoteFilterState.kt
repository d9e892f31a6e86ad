package unnamed

import com.jaldafen.data.model.VaultContentFilter

/**
 * The notes page's filter chips as one value: the content filter (all notes or the user's own)
 * and whether only recipes are shown. The "Mine" tab is active for MINE without recipes, the
 * "Recipes only" tab whenever [recipesOnly] is set.
 */
data class NoteFilterState(
    @JvmField val contentFilter: VaultContentFilter,
    @JvmField val recipesOnly: Boolean,
)
