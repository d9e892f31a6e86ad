/*
 * A track sheet's author (kind 0) and host (kind 1) rows (ScreenContentLambda8 variant 2): a tap runs the
 * sheet's [action] (navigating away from the sheet), then the holder opens the row's key (a reading: the code
 * only shows the holder, the key and the action captured).
 */
package unnamed

class ShareActionLambda(
    private val action: () -> Any?,
    private val links: TrackSheetLinks,
    private val key: String,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        action()
        links.openProfile(key)
    }
}
