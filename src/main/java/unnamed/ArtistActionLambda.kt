/*
 * A track sheet's artist row (ScreenContentLambda8 variant 2): a tap hands the artist's queue entry to the
 * sheet's navigation ([onNavigate]). Kind 1 is the only one that a file makes.
 */
package unnamed

class ArtistActionLambda(
    private val onNavigate: (Any?) -> Any?,
    private val artist: ArtistQueueItem,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onNavigate(artist)
    }
}
