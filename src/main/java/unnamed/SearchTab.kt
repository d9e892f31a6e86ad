/*
 * The search screen's result tabs: all results (the filter SearchViewModel starts on), users,
 * notes, hashtags and links, each with the title its tab shows (SearchTabLabel) and that
 * AppUtils.NoTabMatches lowercases into "No users matched ...".
 */
package unnamed

enum class SearchTab(@JvmField val label: String) {
    ALL("All"),
    USERS("Users"),
    NOTES("Notes"),
    HASHTAGS("Hashtags"),
    LINKS("Links"),
}
