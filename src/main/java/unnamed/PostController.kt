/*
 * The posting controller that PostNoteJob works for: its publisher sends the note, each relay's
 * answer comes back through onRelayStatus, "Posted" goes out on events, a failure's message is
 * kept in controller, and postLock/started tell that a post is under way. No file held it; it is
 * written from PostNoteJob, its one caller, with only the members that it uses.
 */
package unnamed

import com.jaldafen.data.model.PostingAccount
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** One relay's answer to a published note. */
data class RelayPostStatus(val relay: String, val accepted: Boolean)

/** Sends a note to relays, telling each relay's answer; a failure the user should read is a PublishException. */
fun interface NotePublisher {
    suspend fun publish(
        relays: List<String>,
        content: String,
        pubkey: String,
        lock: PostingAccount.Lock,
        onStatus: (RelayPostStatus) -> Unit,
    )

    companion object {
        /**
         * The publisher over the account's signer: signs a kind-1 note under [lock] and sends it
         * to each relay; the note must be signed by [pubkey] and taken by at least one relay.
         */
        fun of(service: NostrService): NotePublisher = NotePublisher { relays, content, pubkey, lock, onStatus ->
            val event: NostrEvent = service.sendPostEvent(kind = 1, content = content, tags = emptyList(), lock = lock)
                ?: throw PublishException("Couldn't sign the note. Nothing was published.")
            if (!event.pubkey.equals(pubkey, ignoreCase = true)) {
                throw PublishException("The note was signed by another account. Nothing was published.")
            }
            val accepted = coroutineScope {
                relays.distinct().map { relay ->
                    async {
                        val ok = runCatching { NostrRelayClient.publish(relay, event, service.relayAuthSigner(relay)) }
                            .getOrDefault(false)
                        onStatus(RelayPostStatus(relay, ok))
                        ok
                    }
                }.awaitAll()
            }.count { it }
            if (accepted == 0) throw PublishException("No relay took the note.")
        }
    }
}

/** The notices that the app shows for finished actions ("Posted"), for the screen to collect. */
class NoticeEvents {
    val notices = MutableSharedFlow<Pair<String, NoticeLevel>>(extraBufferCapacity = 16)

    fun post(text: String, level: NoticeLevel) {
        notices.tryEmit(text to level)
    }
}

class PostController(val publisher: NotePublisher, val events: NoticeEvents = NoticeEvents()) {
    /** The last failed post's message (null: none). */
    val controller = MutableStateFlow<String?>(null)

    /** True while a post is being sent. */
    val postLock = MutableStateFlow(false)

    /** The post under way (null: none). */
    val started = MutableStateFlow<Any?>(null)

    /** Each relay's answer to the current post, by relay url. */
    val relayStatuses = MutableStateFlow<Map<String, RelayPostStatus>>(emptyMap())

    fun onRelayStatus(status: RelayPostStatus) {
        relayStatuses.update { it + (status.relay to status) }
    }
}
