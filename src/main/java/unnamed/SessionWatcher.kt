package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend callback that feeds session updates from tunnel into sessionHolder within the given
 * scope; variant 0 uses collectSession, any other casts tunnel to FeedSubscriberImpl.
 */
class SessionWatcher(
    val tunnel: FeedSubscriber,
    val sessionHolder: SessionHolder,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> collectSession(tunnel, SessionUpdateAction(scope, sessionHolder, null))
            else -> (tunnel as FeedSubscriberImpl).collectInto(SessionUpdateCollector(scope, sessionHolder, null, 0))
        }
    }
}
