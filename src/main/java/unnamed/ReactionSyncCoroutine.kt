/*
 * Runs one of three suspend jobs, chosen by variant: 0 merges the active account's interaction
 * state into the repository, 1 adds the account's tags, and any other value builds and sends an
 * image request. pubkey comes from the constructor or is overwritten by syncReactions, and
 * syncTags and fetchImage read it.
 */
package unnamed

import coil.request.CachePolicy
import coil.request.ImageRequest

import com.jaldafen.data.local.`EngagementTracker$InteractionState` as InteractionState
import com.jaldafen.data.local.`EngagementTracker$MyReaction` as MyReaction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ReactionSyncCoroutine(private val variant: Byte, private val viewModel: FeedRepository, private var pubkey: String? = null) : suspend (CoroutineScope) -> Unit {
    /** The form FeedRepository launches at start: variant 0 (syncReactions); the completion is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: FeedRepository, completion: Continuation<*>?) : this(0, viewModel, null)

    /** The form the reaction toggles launch for one note ([pubkey] is the note id) with [variant] 1 (syncTags); the completion is unused. */
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: FeedRepository, pubkey: String?, completion: Continuation<*>?, variant: Byte) : this(variant, viewModel, pubkey)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke(): Any? {
        return when (variant) {
            0.toByte() -> syncReactions()
            1.toByte() -> syncTags()
            else -> { fetchImage() }
        }
    }

    private suspend fun syncReactions() {
        // The repository's active account (its NostrService's resolveActiveNpub).
        val pk = viewModel.accountKeys.resolveActiveNpub()
        pubkey = pk
        // The fetch runs on the IO dispatcher.
        val state: InteractionState = withContext(Dispatchers.IO) { InteractionStateStore.load(pk) }
        // Only apply the result if the active account did not change meanwhile
        if (viewModel.accountKeys.resolveActiveNpub() == pk) {
            // On a key present in both maps, the value already held wins, because the right
            // operand of Map plus replaces left entries, so fetched reactions only fill in missing
            // keys.
            @Suppress("UNCHECKED_CAST")
            viewModel.myReactions.value = (state.myReactions as Map<String, MyReaction>) + viewModel.myReactions.value
            @Suppress("UNCHECKED_CAST")
            viewModel.hiddenNoteIds = viewModel.hiddenNoteIds + (state.retractedReactionIds as Set<String>)
        }
    }

    private suspend fun syncTags() {
        val pk = pubkey
        val names = withContext(Dispatchers.IO) { viewModel.fetchMyTags(pk) }
        // The eventId of the reaction stored under pk is the one tag name skipped below.
        val reaction: MyReaction? = viewModel.myReactions.value[pk]
        val overlay = reaction?.eventId
        for (name in names) {
            if (name == overlay) continue
            // hiddenNoteIds includes the retracted ids merged by syncReactions, so those names are
            // skipped as well.
            if (name in viewModel.hiddenNoteIds) continue
            NoteReactions.addTag(viewModel, name)
        }
    }

    private suspend fun fetchImage(): Any? {
        // Any Exception while building or sending the request is swallowed, and Unit is returned
        // instead of the send result.
        return try {
            val builder = ImageRequest.Builder(viewModel.context)
            builder.data(pubkey)
            builder.size(128, 128)
            builder.memoryCachePolicy(CachePolicy.ENABLED)
            builder.diskCachePolicy(CachePolicy.ENABLED)
            builder.premultipliedAlpha(true)
            val request = builder.build()
            viewModel.relayClient.enqueue(request)
        } catch (_: Exception) {
            Unit
        }
    }
}

/**
 * The event ids of the active account's own reactions (kind 7) to the note [noteId], fetched from
 * the feed relays; empty without an account, a note id or an answer.
 */
internal suspend fun FeedRepository.fetchMyTags(noteId: String?): List<String> {
    if (noteId.isNullOrEmpty()) return emptyList()
    val npub = accountKeys.resolveActiveNpub()
    val author = NostrService.decodeNpub(npub) ?: npub.takeIf { it.length == 64 } ?: return emptyList()
    val filter = "{\"kinds\":[7],\"authors\":[\"$author\"],\"#e\":[\"$noteId\"],\"limit\":20}"
    val relays = settingsStore.configFlow.value.activeFeedRelays
    return runCatching { accountKeys.fetchEvents(listOf(filter), relays, 5000L) }
        .getOrDefault(emptyList())
        .filter { it.kind == 7 && it.pubkey == author }
        .map { it.id }
        .distinct()
}
