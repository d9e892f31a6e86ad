/*
 * What one vault search found, by section (VaultSearchLogic.Section): the people, notes, articles,
 * media, hashtags and links that the search page (SearchPageLambda, stage 5) lists under a header
 * per section with its total.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.VaultSearchLogic

data class SearchResults(
    @JvmField val people: List<FeedProfile> = emptyList(),
    @JvmField val notes: List<FeedNote> = emptyList(),
    @JvmField val articles: List<FeedNote> = emptyList(),
    @JvmField val media: List<FeedNote> = emptyList(),
    @JvmField val hashtags: List<String> = emptyList(),
    @JvmField val links: List<VaultSearchLogic.Link> = emptyList(),
) {
    /** The notes of a note-like section (notes, articles or media); none for the others. */
    fun itemsFor(section: VaultSearchLogic.Section): List<FeedNote> = when (section) {
        VaultSearchLogic.Section.NOTES -> notes
        VaultSearchLogic.Section.ARTICLES -> articles
        VaultSearchLogic.Section.MEDIA -> media
        else -> emptyList()
    }

    /** How many results the section holds in all, however many rows are shown. */
    fun count(section: VaultSearchLogic.Section): Int = when (section) {
        VaultSearchLogic.Section.PEOPLE -> people.size
        VaultSearchLogic.Section.HASHTAGS -> hashtags.size
        VaultSearchLogic.Section.LINKS -> links.size
        else -> itemsFor(section).size
    }

    /** The count a section tab shows after its title (the search page's section bar). */
    fun countFor(section: VaultSearchLogic.Section): Int? = count(section)

    /** True when no section found anything. */
    fun isEmpty(): Boolean = VaultSearchLogic.Section.values().all { count(it) == 0 }
}
