/*
 * A titled group of global-search results, as its row's semantics read it (DispatchLambda3 13
 * describes the row by its title and, when given, its count text). No file held it; it is written
 * from that caller; the ranked results themselves are com.jaldafen.data.model.GlobalSearchResults.
 */
package unnamed

class GlobalSearchResults(
    /** The group's title, for example "Profiles". */
    @JvmField val title: String,
)
