/*
 * The effect that FeedScreenContent launches while the wider network (UNDERRATED mode) shows no
 * posts (kind 0): it reads the wider network's build job once (ImportJobRepository, job
 * "wider_network") into FeedController2.widerNetworkStatus. No file held it; written from that
 * caller and the controller's ImportStatusPoller, which polls the same job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class WiderNetworkEffect(@JvmField val viewModel: FeedController2, completion: Any?, @JvmField val kind: Byte) :
    (CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: kotlin.coroutines.Continuation<Unit>): Any? {
        viewModel.checkWiderNetwork()
        return Unit
    }
}
