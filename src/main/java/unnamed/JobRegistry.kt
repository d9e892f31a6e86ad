/*
 * The mention jobs' store, as MentionSender reads it: configStore remembers the keys mentioned
 * (newest first), client sends a MENTION message for a key and hands the outcome to the callback
 * it is given (MentionAction), lookup finds a key's name for MentionLookup. names holds the names
 * found and sent the keys whose mention went out.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class JobRegistry(
    @JvmField val client: Client,
    @JvmField val lookup: (String) -> String?,
) {
    /** Sends a message of [kind] for [target]; [onSent] gets whether it went out. */
    fun interface Client {
        suspend fun send(target: String, kind: MessageKind, onSent: (Boolean) -> Unit)
    }

    /** The keys mentioned, newest first. */
    class Mentions {
        @JvmField val recent = MutableStateFlow<List<String>>(emptyList())

        fun rememberMention(target: String) {
            recent.value = listOf(target) + recent.value.filter { it != target }
        }
    }

    @JvmField val configStore = Mentions()
    @JvmField val names = MutableStateFlow<Map<String, String>>(emptyMap())
    @JvmField val sent = MutableStateFlow<Set<String>>(emptySet())
}

/** MentionSender's lookup step (kind 5): the target's name, when one is found, joins the store's names. */
class MentionLookup(
    private val target: String,
    private val store: JobRegistry,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val name = store.lookup(target) ?: return
        store.names.value = store.names.value + (target to name)
    }
}

/** The outcome of a sent mention (kind 22): a mention that went out is recorded in the store's sent keys. */
class MentionAction(
    private val store: JobRegistry,
    private val target: String,
    @Suppress("unused") private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(sent: Boolean) {
        if (sent) store.sent.value = store.sent.value + target
    }
}
