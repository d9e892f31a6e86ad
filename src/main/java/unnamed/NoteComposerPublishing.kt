/*
 * What PublishNoteAction asks of the note composer beyond its fields: the posted text (mentions
 * encoded as nostr: links), the reply's base tags and kind, the p, e and q tags read from the
 * text, the relays' labels for the queued-post toast, the attachments let go after a post, and
 * the draft dropped after a send or kept back after a cancelled one. No file held them; they are
 * written from PublishNoteAction, their one caller, with only the members that it uses.
 */
package unnamed

import com.jaldafen.data.model.Draft
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.QueuedMediaPost
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import java.net.URI
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The nostr: links of a text (NIP-27): the bech32 entity after "nostr:". */
private val NOSTR_LINK = Regex("nostr:((?:npub|nprofile|note|nevent|naddr)1[02-9ac-hj-np-z]+)")

private fun nostrLinks(text: String): List<String> = NOSTR_LINK.findAll(text).map { it.groupValues[1] }.toList()

/** The hex id of a note or nevent link, null for any other. */
private fun linkedEventId(entity: String): String? = when {
    entity.startsWith("note1") -> HavenBridge.decodeNote(entity)
    entity.startsWith("nevent1") -> HavenBridge.decodeNevent(entity)
    else -> null
}

/** The hex pubkey of an npub or nprofile link, null for any other. */
private fun linkedPubkey(entity: String): String? = when {
    entity.startsWith("npub1") -> HavenBridge.decodeNpub(entity)
    entity.startsWith("nprofile1") -> HavenBridge.decodeNprofilePubkey(entity)
    else -> null
}

private fun List<List<String>>.hasTag(name: String, value: String): Boolean =
    any { it.size >= 2 && it[0] == name && it[1] == value }

/** The q tags of the notes that [text] links to (nostr:note1… or nostr:nevent1…), once each. */
fun quoteTagsIn(text: String): List<List<String>> =
    nostrLinks(text).mapNotNull { linkedEventId(it) }.distinct().map { listOf("q", it) }

/**
 * Waits until the vault's engine has catalogued the blobs just uploaded, so that the note's media
 * is served by the time the note goes out. This build's bridge runs no engine, so there is no
 * catalogue to wait for.
 */
suspend fun awaitHavenRecatalog() {
    if (!HavenBridge.isLoaded()) return
}

/** The text as it is posted: each @name of a known profile becomes its nostr:npub link. */
fun NoteComposerViewModel.normalizeContent(text: String): String = MentionSupport.encode(this, text)

/** The text given by the screen when nothing is typed, trimmed. */
fun NoteComposerViewModel.resolveText(text: String): String = text.trim()

/**
 * The note's kind (1) and its base tags: for a reply, the root and reply e tags (NIP-10 markers;
 * the root is the replied note's own root, or the note itself) and p tags of its author and of
 * those it names.
 */
fun NoteComposerViewModel.baseTagsAndKind(): Pair<List<List<String>>, Int> {
    val replyTo = replyToId ?: return emptyList<List<String>>() to 1
    val parent: FeedNote? = noteRepository.findNote(replyTo)
    val tags = ArrayList<List<String>>()
    val root = parent?.tags?.firstOrNull { it.size >= 4 && it[0] == "e" && it[3] == "root" }?.get(1)
    if (root != null && root != replyTo) tags.add(listOf("e", root, "", "root"))
    tags.add(listOf("e", replyTo, "", if (root != null && root != replyTo) "reply" else "root"))
    if (parent != null) {
        tags.add(listOf("p", parent.pubkey))
        parent.tags.filter { it.size >= 2 && it[0] == "p" }.forEach { p ->
            if (!tags.hasTag("p", p[1])) tags.add(listOf("p", p[1]))
        }
    }
    return tags to 1
}

/**
 * The e tags (marker "mention") of the notes that [text] links to and the a tags of the addresses
 * it links to, which [tags] does not hold yet.
 */
fun NoteComposerViewModel.resolveReferenceTags(text: String, tags: List<List<String>>): List<List<String>> {
    val found = ArrayList<List<String>>()
    for (entity in nostrLinks(text)) {
        val id = linkedEventId(entity)
        if (id != null) {
            if (!tags.hasTag("e", id) && !found.hasTag("e", id)) found.add(listOf("e", id, "", "mention"))
            continue
        }
        if (entity.startsWith("naddr1")) {
            val coordinate = HavenBridge.decodeNaddr(entity) ?: continue
            val address = "${coordinate.kind}:${coordinate.pubkey}:${coordinate.dTag}"
            if (!tags.hasTag("a", address) && !found.hasTag("a", address)) found.add(listOf("a", address))
        }
    }
    return found
}

/** The p tags of the people that [text] links to (nostr:npub1… or nostr:nprofile1…), which [tags] does not hold yet. */
fun NoteComposerViewModel.mentionTags(text: String, tags: List<List<String>>): List<List<String>> =
    nostrLinks(text).mapNotNull { linkedPubkey(it) }.distinct()
        .filter { !tags.hasTag("p", it) }
        .map { listOf("p", it) }

/** A relay's or server's label for a toast: its host, null when [url] has none. */
fun NoteComposerViewModel.relayLabel(url: String): String? =
    runCatching { URI(url.trim()).host }.getOrNull()?.removePrefix("www.")?.takeIf { it.isNotEmpty() }

/**
 * Lets the posted attachments go: the composer no longer shows them, and its cleanup neither
 * deletes their uploads nor their files (a queued post still uploads from them).
 */
fun NoteComposerViewModel.releaseAttachments(attachments: List<Attachment>) {
    published = true
    attachmentsState.update { current -> current.filter { it !in attachments } }
}

/** After the post went out: the stored draft is dropped unless it was changed after [savedAt]. */
fun NoteComposerViewModel.onNotePublished(draft: Draft, savedAt: Long?) {
    val stored = draftRepoProvider.findDraft(draft.id)
    if (stored == null || savedAt == null || stored.updatedAt <= savedAt) {
        draftRepoProvider.delete(draft.id)
    }
}

/** After the post was held back: the draft is kept again unless a newer one was saved after [savedAt]. */
fun NoteComposerViewModel.onNotePublishFailed(draft: Draft, savedAt: Long?) {
    val stored = draftRepoProvider.findDraft(draft.id)
    if (stored == null || savedAt == null || stored.updatedAt <= savedAt) {
        draftRepoProvider.save(draft, true)
    }
}

/** The content of a queued media post: the text, then each media URL that it does not hold yet, on its own line. */
object ComposeMedia {
    @JvmStatic
    fun contentWithUrls(text: String, urls: List<String>): String {
        var content = text
        for (url in urls) {
            if (!content.contains(url)) content += "\n" + url
        }
        return content
    }
}

/**
 * The composer's post manager: the pending post (its countdown, undo and status) in
 * PendingPostManager, sent when the countdown ends to the account's write relays through
 * [relays].
 */
class ComposerPostManager(@JvmField val manager: PendingPostManager, @JvmField val relays: NostrService) {
    /**
     * Hands [signedEvent] to the pending post. When its countdown ends, it is stored, sent to the
     * write relays and [onSuccess] runs; when the pending post is dropped first, [onFailure] runs.
     */
    fun publish(
        signedEvent: NostrEvent,
        content: String,
        sentNote: FeedNote?,
        sentQuote: FeedNote?,
        listKey: String,
        parentId: String?,
        quoteToId: String?,
        onSuccess: () -> Unit,
        onFailure: () -> Unit,
    ) {
        manager.submitPost(
            signedEvent, content, sentNote, sentQuote, listKey, parentId, quoteToId,
            { onFailure(); Unit },
            { event: Any?, result: Any? ->
                @Suppress("UNCHECKED_CAST")
                val done = result as (Boolean) -> Unit
                manager.scope.launch {
                    val sent = runCatching {
                        val writeRelays = (relays.appState.configFlow.value as HavenConfig).writeRelays
                        relays.storeEvent(event as NostrEvent, null)
                        relays.sendEventToRelays(event, writeRelays)
                    }.isSuccess
                    done(sent)
                    if (sent) onSuccess()
                }
                Unit
            },
        )
    }
}

/** A queued media post waits with the others for its next attempt. */
fun PostRetryQueue.enqueue(post: QueuedMediaPost) {
    waitingPosts.update { it + post }
}
