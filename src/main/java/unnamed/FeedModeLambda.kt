/*
 * The article and recipe feeds' "show everyone" action (FeedScreenContent, kind 2): switches the
 * current mode (read from [modeState]) to its global scope through FeedController2.setReelsScope.
 * No file held it; written from that caller.
 */
package unnamed

import androidx.compose.runtime.State
import com.jaldafen.data.model.FeedMode

class FeedModeLambda(@JvmField val viewModel: FeedController2, @JvmField val modeState: State<*>, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        viewModel.setReelsScope(modeState.value as FeedMode, true)
        return Unit
    }
}
