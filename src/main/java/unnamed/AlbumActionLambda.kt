/*
 * A track sheet's album row (ScreenContentLambda8 variant 2): a tap hands the album's queue entry to the
 * sheet's navigation ([onNavigate]). Kind 1 is the only one that a file makes.
 */
package unnamed

class AlbumActionLambda(
    private val onNavigate: (Any?) -> Any?,
    private val album: AlbumEvent,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        onNavigate(album)
    }
}
