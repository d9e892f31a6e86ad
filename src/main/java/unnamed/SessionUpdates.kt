/*
 * The names that SessionWatcher feeds a SessionHolder through, written from its use in their
 * plainest working form. A reading (no file says what a session update is): an update is a
 * HavenConfig snapshot, and applying it sets the holder's four local states (text scale, reaction
 * emoji, zaps-only, tab animation) from it, as the holder's constructor seeds them.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A source of session updates (SessionWatcher's tunnel). */
interface FeedSubscriber {
    val sessionUpdates: Flow<HavenConfig>
}

/** The plain source: the updates of the flow it is made with. */
open class FeedSubscriberImpl(override val sessionUpdates: Flow<HavenConfig>) : FeedSubscriber {
    suspend fun collectInto(collector: FlowCollector<HavenConfig>) = sessionUpdates.collect(collector)
}

/** Runs [action] on each of [tunnel]'s session updates. */
suspend fun collectSession(tunnel: FeedSubscriber, action: suspend (HavenConfig) -> Unit) =
    tunnel.sessionUpdates.collect { action(it) }

/** Sets [holder]'s local states from [config]. */
fun applySessionUpdate(holder: SessionHolder, config: HavenConfig) {
    holder.textScale.value = config.textSizeScale
    holder.reactionEmoji.value = config.defaultReactionEmoji
    holder.zapsOnly.value = config.zapsOnlyMode
    holder.disableTabAnimation.value = config.disableTabBarAnimation
}

/** SessionWatcher variant 0's action: applies each update to [holder] (the scope and continuation are only carried). */
class SessionUpdateAction(
    val scope: CoroutineScope,
    val holder: SessionHolder,
    val continuation: Continuation<*>?,
) : suspend (HavenConfig) -> Unit {
    override suspend fun invoke(config: HavenConfig) = applySessionUpdate(holder, config)
}

/** SessionWatcher's other variant's collector: the same, as a FlowCollector (kind 0 is the only kind built). */
class SessionUpdateCollector(
    val scope: CoroutineScope,
    val holder: SessionHolder,
    val continuation: Continuation<*>?,
    val kind: Int,
) : FlowCollector<HavenConfig> {
    override suspend fun emit(value: HavenConfig) = applySessionUpdate(holder, value)
}
