/*
 * What stands in a note card's body while the note itself can't be drawn (NoteItem's mediaItem,
 * NoteActions' feedKind): FeedUiUtilsKt.renderLoadingState draws the label, with a small spinner
 * before it while LOADING. Only the loading state is shown by the callers so far.
 */
package unnamed

enum class FeedKind(@JvmField val label: String) {
    LOADING("Loading…"),
    // The feed's focus as the mesh-serving switch reads it (FeedViewModel.focusState): the tagged and
    // media tabs, and any other tab.
    TAGGED("Tagged"),
    MEDIA("Media"),
    NOTES("Notes"),
}
