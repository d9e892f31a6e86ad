/*
 * The combine step of NoteComposerViewModel's mention flows (mentionBlastServer): given the app's
 * config and the relay hub's profile map, the profiles that a mention can name, leaving out those
 * that the active account has blocked. The view model builds it as (arity, completion, kind).
 */
package unnamed

import com.jaldafen.data.model.FeedProfile
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import kotlin.coroutines.Continuation

class MentionCombiner(
    private val arity: Int,
    private val completion: Continuation<Any?>?,
    private val kind: Byte,
) : Function3<Any?, Any?, Continuation<Any?>, Any?> {

    override fun invoke(config: Any?, profiles: Any?, continuation: Continuation<Any?>): Any? {
        val blocked = (config as HavenConfig).blockedForActiveAccount().toSet()
        return (profiles as Map<*, *>).values.filterIsInstance<FeedProfile>()
            .filter { (HavenBridge.encodeNpub(it.pubkey) ?: it.pubkey) !in blocked }
    }
}
