/*
 * The effect blocks (LaunchedEffect) that ScreenLambda's lazy items start, chosen by [kind]. Kind 1
 * is the profile feed's load-more item (ScreenLambda 23, which ProfileFeedScreen adds with its
 * FeedViewModel under a key of the tab and the list size, so the item, and with it this effect,
 * starts again each time the list grows): it asks the view model for the next older page of the tab
 * shown. No file held it; it is written from that caller.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ComposeSection2(
    @JvmField val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            1 -> {
                val viewModel = target as FeedViewModel
                viewModel.loadOlderNotes(viewModel.mode.value)
            }
            else -> throw IllegalStateException("No ComposeSection2 effect of kind $kind")
        }
    }
}
