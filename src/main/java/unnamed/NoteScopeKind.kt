package unnamed

/**
 * The note-filter tabs on the vault's notes page besides "All": the user's own notes, or recipes
 * only. The dashboard's click handler picks the next filter state by ordinal, so the order is
 * fixed.
 */
enum class NoteScopeKind {
    MINE,
    RECIPES,
}
