/*
 * The feed screen's "show everyone" actions, one a mode (FeedScreenContent builds them by kind
 * after each feed's following-only flag): 1 live, 2 reels, 3 music, 4 marketplace; each switches
 * that mode to its global scope through FeedController2.setReelsScope. No file held it; written
 * from that caller.
 */
package unnamed

import com.jaldafen.data.model.FeedMode

class FeedActionLambda(@JvmField val viewModel: FeedController2, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val mode = when (kind.toInt()) {
            1 -> FeedMode.LIVE
            2 -> FeedMode.REELS
            3 -> FeedMode.MUSIC
            else -> FeedMode.MARKETPLACE
        }
        viewModel.setReelsScope(mode, true)
        return Unit
    }
}
