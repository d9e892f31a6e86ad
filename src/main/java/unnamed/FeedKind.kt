/*
 * What stands in a note card's body while the note itself can't be drawn (NoteItem's mediaItem,
 * NoteActions' feedKind): FeedUiUtilsKt.renderLoadingState draws the label, with a small spinner
 * before it while LOADING. Only the loading state is shown by the callers so far.
 */
package unnamed

enum class FeedKind(@JvmField val label: String) {
    LOADING("Loading…"),
}
