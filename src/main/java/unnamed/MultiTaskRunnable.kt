/*
 * A track sheet's zap (kind 2: the zap goes to the recipient) and live (kind 3: the sheet's action runs, then
 * the live stream becomes the player's) rows (ScreenContentLambda8 variant 2), and a search label's tap (kind
 * 28: the label is searched, a reading). The kinds that no file makes are unknown and do nothing.
 */
package unnamed

import com.jaldafen.data.model.LiveStream

class MultiTaskRunnable(
    private val first: Any?,
    private val second: Any?,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            2 -> (first as TrackZap).zap(second as String)
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (first as () -> Any?)()
                PlayerControls.liveStream.value = second as LiveStream
            }
            // A label of the search screen's row (ComposerContentLambda id 1) searches for itself.
            28 -> (first as SearchViewModel).submitQuery(second as String)
        }
    }
}
