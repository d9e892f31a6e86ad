/*
 * The feed screen's bound references to FeedController2's actions (FeedScreenContent builds them
 * with the method's name and signature and a kind): 0 refreshLive (the live streams' holder
 * reloads), 1, 2, 4 and 6 refresh, 3 loadMore, 5 buildWiderNetwork. No file held it; written from
 * that caller. The controller's refresh loads older notes of the mode, so loadMore (kind 3) is the
 * same call.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class FeedFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val controller = boundReceiver as FeedController2
        when (kind.toInt()) {
            0 -> controller.marketplaceController.refresh()
            5 -> controller.buildWiderNetwork()
            else -> controller.refresh()
        }
        return Unit
    }
}
