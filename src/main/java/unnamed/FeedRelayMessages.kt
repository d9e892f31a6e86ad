/*
 * Turns raw relay messages into feed state. handleRelayMessage parses each message, drops stale or
 * filtered subscriptions, sends account events to accountKeys and passes the rest to processEvent.
 * processEvent removes duplicates under stateLock, then routes deletions to a per-repository
 * coordinator, zap receipts to ZapRecordHandler, and reactions and notes to backgroundAccumulator.
 * A short delay guarded by loadingMore batches these into one drainAccumulator call.
 * drainAccumulator queues the snapshot's notes for ListSyncSuspendLambda, which merges them into the
 * feed, then hands the snapshot to applyReactions, which stores the user's own reactions and
 * recomputes seenIds.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.local.`EngagementTracker$MyReaction` as MyReaction
import com.jaldafen.data.model.BackgroundAccumulator
import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.GenericRepost
import com.jaldafen.data.model.GlobeStorm
import com.jaldafen.data.model.MediaFeedMode
import com.jaldafen.data.model.NIP10Thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlin.concurrent.withLock

/** Processes a single relay event. */
internal fun FeedRepository.processEvent(obj: JsonObject, rawMessage: String) {
    val id = obj["id"]?.jsonPrimitive?.contentOrNull ?: return
    val pubkey = obj["pubkey"]?.jsonPrimitive?.contentOrNull ?: return
    val kind = obj["kind"]?.jsonPrimitive?.intOrNull ?: return
    val message = obj["content"]?.jsonPrimitive?.contentOrNull ?: ""
    val createdAt = obj["created_at"]?.jsonPrimitive?.longOrNull ?: return
    val tags =
        obj["tags"]?.jsonArray?.map { tag ->
            tag.jsonArray.map { it.jsonPrimitive.contentOrNull ?: "" }
        } ?: emptyList()

    // The id is recorded and checked under stateLock, so when two relays deliver the same event
    // only the first copy gets past this block.
    stateLock.withLock {
        val isNewNote = recentlyViewed.add(id)
        // Past 10,000 ids the set is cut down to the ids of followedAuthors and pendingIds. The
        // current id is added back so its duplicate check still holds.
        if (isNewNote && recentlyViewed.size > 10_000) {
            val keepSet =
                HashSet<String>(
                    feedNotes.value.size + pendingIds.value.size + 100,
                )
            for (fa in feedNotes.value) {
                keepSet.add(fa.id)
            }
            for (pn in pendingIds.value) {
                keepSet.add(pn.id)
            }
            recentlyViewed.retainAll(keepSet)
            recentlyViewed.add(id)
        }
        if (!isNewNote) return
    }
    // Events dated more than 60 seconds past the device clock are dropped. Their id is already
    // recorded, so later copies are dropped too.
    if (createdAt > System.currentTimeMillis() / 1000 + 60) return

    if (kind == 1111 &&
        !NIP10Thread.isNoteComment(kind, tags)
    ) {
        return
    }

    if (kind == 16 &&
        !GenericRepost.isShown(tags, message)
    ) {
        return
    }

    when (kind) {
        5 -> {
            // Only e tags with a non-empty second element count as deletion targets. The set
            // merges duplicate ids.
            val deletedIds =
                tags
                    .asSequence()
                    .filter { it.size >= 2 && it[0] == "e" }
                    .map { it[1] }
                    .filter { it.isNotEmpty() }
                    .toSet()
            if (deletedIds.isNotEmpty()) {
                // One coordinator per repository, created on first use
                val coordinator =
                    synchronized(deletionCoordinators) {
                        // The map is keyed by the repository instance, and the synchronized block
                        // keeps two concurrent deletions from building two coordinators.
                        deletionCoordinators.getOrPut(this) {
                            DeletionCoordinator(
                                scope,
                                Dispatchers.Default,
                                Dispatchers.Main.immediate,
                                { ids -> removeNotes(ids) },
                                { noteId, userPubkey -> DeletedNotesStoreCompanion.getInstance().loadDeletedNotes(userPubkey).contains(noteId) },
                                { noteId, userPubkey -> DeletedNotesStoreCompanion.getInstance().saveDeletedNotes(userPubkey, setOf(noteId)) },
                                { ids -> onNotesDeleted(ids) },
                            )
                        }
                    }
                val userPubkey = accountKeys.ownerPubkey()
                // Ids the coordinator has already handled for the current pubkey are skipped, so a
                // repeated deletion event launches no work.
                val unhandledIds = deletedIds.filterTo(HashSet()) { !coordinator.isHandled(it, userPubkey) }
                if (unhandledIds.isNotEmpty()) {
                    coordinator.scope.launch(coordinator.dispatcher) {
                        coordinator.applyDeletions(obj, userPubkey, unhandledIds)
                    }
                }
            }
        }

        7 -> {
            // A reaction with no usable e tag returns from processEvent entirely, which also skips
            // the drain scheduling at the end.
            val eTag =
                tags
                    .firstOrNull { it.size >= 2 && it[0] == "e" }
                    ?.getOrNull(1) ?: return
            backgroundAccumulator.addReaction(
                ReactionRecord(
                    noteId = eTag,
                    authorPubkey = pubkey,
                    reactionEventId = id,
                    emoji = message,
                ),
            )
        }

        9735 -> {
            val pTag =
                tags
                    .firstOrNull { it.size >= 2 && it[0] == "p" }
                    ?.get(1)
            var zapRecord: ZapRecord? = null
            // Without a p tag no ZapRecord is built and the receipt is ignored.
            pTag?.let { taggedPubkey ->
                val eTag =
                    tags
                        .firstOrNull { it.size >= 2 && it[0] == "e" }
                        ?.get(1)
                val bolt11 =
                    tags
                        .firstOrNull { it.size >= 2 && it[0] == "bolt11" }
                        ?.get(1)
                var amountSats = 0L
                if (bolt11 != null) {
                    val lower = bolt11.lowercase()
                    if (lower.startsWith("lnbc")) {
                        val rest = lower.removePrefix("lnbc")
                        // The amount is the leading digits after the lnbc prefix plus an optional
                        // unit letter. An invoice with no leading digits gives 0 sats.
                        val match =
                            Regex("^(\\d+)([munp]?)").find(rest)
                        if (match != null) {
                            val n = match.groupValues[1].toLongOrNull() ?: 0L
                            // BOLT11 amount multiplier, converted to sats
                            amountSats =
                                when (match.groupValues[2]) {
                                    "m" -> n * 100_000L
                                    "u" -> n * 100L
                                    "n" -> n / 10L
                                    "p" -> n / 10_000L
                                    "" -> n * 100_000_000L
                                    else -> 0L
                                }
                        }
                    }
                }

                // The receipt's own pubkey and content are defaults. The description tag holds the
                // zap request, and its pubkey and content replace them when they parse.
                var zapperPubkey = pubkey
                var zapMessage = message
                val descTag = tags.firstOrNull { it.size >= 2 && it[0] == "description" }?.get(1)
                if (descTag != null) {
                    // The description is parsed separately for each field, so a failure in one
                    // read leaves that field at its default.
                    try {
                        val zapRequest = feedState.parseToJsonElement(descTag).jsonObject
                        zapRequest["pubkey"]?.jsonPrimitive?.contentOrNull?.let { zapperPubkey = it }
                    } catch (e: Exception) {
                        // Keep defaults
                    }
                    try {
                        val zapRequest = feedState.parseToJsonElement(descTag).jsonObject
                        zapRequest["content"]?.jsonPrimitive?.contentOrNull?.let { zapMessage = it }
                    } catch (e: Exception) {
                        // Keep defaults
                    }
                }

                zapRecord =
                    ZapRecord(
                        zapEventId = id,
                        receiptPubkey = pubkey,
                        senderPubkey = zapperPubkey,
                        recipientPubkey = taggedPubkey,
                        amountSats = amountSats,
                        message = zapMessage,
                        timestamp = createdAt,
                        noteId = eTag,
                    )
            }
            zapRecord?.let { zap ->
                if (zap.noteId != null) {
                    scope.launch {
                        ZapRecordHandler.processIncomingZap(
                            this@processEvent,
                            zap,
                        )
                    }
                }
            }
        }

        else -> {
            val note =
                FeedNote.fromEvent(
                    id = id,
                    pubkey = pubkey,
                    content = message,
                    tags = tags,
                    createdAt = createdAt,
                    kind = kind,
                )

            // Noise and muted notes return before the accumulator or alias cache sees them, and
            // they also skip the drain scheduling.
            if (note.isNoiseOrSpam()) return
            if (NoteMuteFilter.isNoteMuted(this, note)) return
            backgroundAccumulator.addNote(note)
            // For a relay frame such as ["EVENT","sub",{...}], the text from the first brace to
            // the last brace is the event object with its original bytes. If no brace pair exists,
            // the parsed object is serialized again instead.
            val start = rawMessage.indexOf('{')
            val end = rawMessage.lastIndexOf('}')
            val raw =
                if (start >= 0 && start < end) {
                    rawMessage.substring(start, end + 1)
                } else {
                    obj.toString()
                }
            noteAliases[id] = raw
            // The alias cache is capped at 1000 entries by removing the excess keys that come
            // first in the map's iteration order.
            if (noteAliases.size > 1000) {
                val excess = noteAliases.keys.take(noteAliases.size - 1000)
                for (key in excess) {
                    noteAliases.remove(key)
                }
            }
        }
    }

    // Only the first event to find loadingMore false schedules a drain. Events that arrive in the
    // meantime go into the same batch.
    loadingMoreLock.withLock {
        if (loadingMore) return
        loadingMore = true
    }
    // Followed-author feeds batch for 800 ms. The global feed, or the global media mode, drains
    // after 50 ms.
    val delayMs = if (feedModeMutable.value != FeedMode.GLOBAL && mediaModeMutable.value != MediaFeedMode.GLOBAL) 800L else 50L
    scope.launch {
        delay(delayMs)
        // The flag is cleared before draining, so events that arrive during the drain schedule a
        // new one rather than being stranded.
        loadingMoreLock.withLock { loadingMore = false }
        drainAccumulator()
    }
}

/** Applies the user's own buffered reactions and recomputes the seen map from the snapshots. */
internal suspend fun FeedRepository.applyReactions(snapshots: List<BackgroundAccumulator.Snapshot>) {
    // Reactions from every snapshot are merged so that one pass handles the whole batch.
    val reactions = ArrayList<ReactionRecord>()
    for (snapshot in snapshots) {
        reactions.addAll(snapshot.reactions)
    }

    val hiddenIds = hiddenNoteIds
    if (reactions.isNotEmpty()) {
        val userPubkey = accountKeys.ownerPubkey()
        val persistedReactions: Map<String, MyReaction> =
            if (userPubkey.isEmpty()) {
                emptyMap()
            } else {
                // Only the user's own reactions that aren't hidden are kept. toMap keeps the last
                // reaction per note, so a later emoji on the same note wins. An empty pubkey keeps
                // nothing.
                reactions
                    .mapNotNull { reaction ->
                        if (reaction.authorPubkey == userPubkey && reaction.reactionEventId !in hiddenIds) {
                            reaction.noteId to MyReaction(reaction.emoji, reaction.reactionEventId)
                        } else {
                            null
                        }
                    }.toMap()
            }
        if (persistedReactions.isNotEmpty()) {
            val currentReactedIds = reactingIds.value
            val newReactions =
                persistedReactions.filterKeys {
                    it !in myReactions.value
                }
            // State is written and persisted only when a note is newly reacted or the reacted-id
            // set lacks a key, which avoids rewriting storage for repeats.
            if (newReactions.isNotEmpty() || !currentReactedIds.containsAll(persistedReactions.keys)) {
                reactingIds.value = currentReactedIds + persistedReactions.keys
                myReactions.value = myReactions.value + newReactions
                NoteReactions.flushEngagementState(this)
            }
        }
    }

    // Recompute until no concurrent writer replaced the map meanwhile
    while (true) {
        val currentSeen = seenIds.value
        val followed = feedNotes.value
        val allNoteIds = notesById.value.keys
        val updatedSeen =
            withContext(ioDispatcher) {
                // The note stats (seenIds holds them per note id) with the snapshots' reactions and
                // zaps counted in.
                @Suppress("UNCHECKED_CAST")
                NoteStatsAggregator(
                    currentSeen as Map<String, com.jaldafen.data.model.NoteStats>,
                    snapshots,
                    hiddenIds,
                    followed,
                    allNoteIds,
                ).aggregate()
            }
        // The identity comparison acts as a compare-and-set. If another writer replaced seenIds
        // during the computation, the result is dropped and rebuilt from the new value.
        if (seenIds.value === currentSeen) {
            seenIds.value = updatedSeen
            return
        }
    }
}

/** Drains the background accumulator and applies the snapshot on the main dispatcher. */
internal fun FeedRepository.drainAccumulator() {
    val snapshot = backgroundAccumulator.drain()
    // An empty drain launches nothing. A snapshot that has only zaps still goes through
    // applyReactions.
    if (snapshot.notes.isEmpty() &&
        snapshot.reactions.isEmpty() &&
        snapshot.zaps.isEmpty()
    ) {
        return
    }
    // Main.immediate runs the update at once when the caller is already on the main thread, rather
    // than posting it. The snapshot's notes join the feed through the list-sync queue first, so the
    // stats are counted over them.
    scope.launch(Dispatchers.Main.immediate) {
        if (snapshot.notes.isNotEmpty()) {
            incomingEvents.addAll(snapshot.notes)
            ListSyncSuspendLambda(this@drainAccumulator).run()
        }
        applyReactions(listOf(snapshot))
    }
}

/**
 * Messages are routed by their first array element, and only EVENT and EOSE are acted on. Any
 * parse or shape error, such as a non-array message or a non-object event, ends in the catch block
 * and is logged.
 */
internal fun FeedRepository.handleRelayMessage(
    rawMessage: String,
    relayUrl: String,
    generation: Int,
) {
    // Messages tagged with an older generation belong to connections that have been replaced and
    // are dropped unread.
    if (generation != this.relayGeneration) return
    try {
        val parsed =
            feedState.parseToJsonElement(rawMessage).jsonArray
        if (parsed.isEmpty()) return

        val type = parsed[0].jsonPrimitive.contentOrNull ?: return
        val subId = (parsed.getOrNull(1) as? JsonPrimitive)?.contentOrNull

        if (subId != null && GlobeStorm.isGlobeSubscription(type, subId)) {
            return
        }

        // Subscriptions whose ids start with nv-l- are skipped here for every message type that
        // carries a subscription id.
        if (subId != null &&
            (type == "EVENT" || type == "EOSE" || type == "CLOSED" || type == "COUNT") &&
            subId.startsWith("nv-l-")
        ) {
            return
        }

        when (type) {
            "EVENT" -> {
                if (parsed.size < 3) return
                val relayTag = parsed[1].jsonPrimitive.contentOrNull ?: return
                val eventJson = parsed[2].jsonObject
                val eventObj = eventJson
                val kind = eventObj["kind"]?.jsonPrimitive?.intOrNull ?: return

                // These kinds go to accountKeys with the full raw frame and relay URL, and they
                // never reach the feed.
                if (kind in listOf(0, 10002, 10050, 10063, 10000)) {
                    accountKeys.handleRelayMessage(rawMessage, relayUrl)
                    return
                }

                // Events on the feed-mentions subscription are kept only if they mention the
                // current pubkey.
                if (relayTag == "feed-mentions" &&
                    !isMentioning(eventObj, accountKeys.ownerPubkey())
                ) {
                    return
                }

                // Generation is checked again because it may have changed while this message was
                // being parsed.
                if (generation != this@handleRelayMessage.relayGeneration) return
                processEvent(eventObj, rawMessage)

                // Mention events are processed for the feed first and then queued for the inbox by
                // their id.
                if (relayTag == "feed-mentions") {
                    val eventId =
                        eventObj["id"]
                            ?.jsonPrimitive
                            ?.contentOrNull
                    if (eventId != null) {
                        enqueueForInbox(eventJson.toString(), eventId)
                    }
                }
            }

            "EOSE" -> {
                if (parsed.size >= 2) {
                    val relayTag = parsed[1].jsonPrimitive.contentOrNull
                    // A missing subscription id in EOSE is passed on as an empty string.
                    FeedSubscriptions.handleRelayAdded(this, relayTag ?: "", relayUrl)
                }
            }
        }
    } catch (e: Exception) {
        Log.w("FeedService", "Accumulator parse error: " + e.message)
    }
}

/**
 * refreshFeed's reconnect of a relay whose client was stale: the relay at [position] in the
 * refresh's list waits [position] times 100 ms first, so one refresh's reconnects do not all open
 * at once.
 */
fun FeedRepository.reconnectRelay(position: Int, url: String): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    delay(position * 100L)
    FeedSubscriptions.connectRelay(this@reconnectRelay, url)
}

/** Launches the main feed-loading coroutine. */
internal fun FeedRepository.launchRefreshJob() {
    // A refresh starts only when no job exists or the previous one has finished, so repeated calls
    // don't run startFeed twice at once.
    val active = refreshJob
    if (true ==
        active
            ?.isActive
    ) {
        return
    }

    refreshJob =
        scope.launch {
            FeedSubscriptions.refreshFeed(this@launchRefreshJob)
        }
}

/** One deletion coordinator per repository (processEvent), made on first use. */
private val deletionCoordinators = java.util.WeakHashMap<FeedRepository, DeletionCoordinator>()

/** The mention ids each repository already handed to the local inbox (enqueueForInbox). */
private val inboxForwardedIds = java.util.WeakHashMap<FeedRepository, MutableSet<String>>()

/** Drops the deleted [ids] from the feed, the queued notes and the by-id cache. */
private fun FeedRepository.removeNotes(ids: Set<String>) {
    feedNotes.value = feedNotes.value.filter { it.id !in ids }
    pendingIds.value = pendingIds.value.filter { it.id !in ids }
    notesById.value = notesById.value.filterValues { it.id !in ids }
}

/** After a deletion: the deleted [ids] leave the new-notes queue, the reply cache and the cached notes too. */
private fun FeedRepository.onNotesDeleted(ids: Set<String>) {
    pendingNotes.value = pendingNotes.value.filter { it.id !in ids }
    replyNotes.value = replyNotes.value.filterKeys { it !in ids }
    cachedNotes.value = cachedNotes.value.filterKeys { it !in ids }
}

/** True when [event] mentions [pubkey] in a p tag; never for an empty pubkey. */
private fun isMentioning(event: JsonObject, pubkey: String): Boolean {
    if (pubkey.isEmpty()) return false
    val tags = event["tags"] as? kotlinx.serialization.json.JsonArray ?: return false
    return tags.any { tag ->
        val parts = tag as? kotlinx.serialization.json.JsonArray ?: return@any false
        parts.size >= 2 &&
            (parts[0] as? JsonPrimitive)?.contentOrNull == "p" &&
            (parts[1] as? JsonPrimitive)?.contentOrNull == pubkey
    }
}

/**
 * Hands a mention to the local inbox relay (HavenConfig.localInboxURL) once per [eventId], as
 * forwardToLocalInbox does: an id already handed on is skipped, the set is cleared past 10,000
 * ids, and nothing goes out while no local inbox relay is configured.
 */
private fun FeedRepository.enqueueForInbox(eventJson: String, eventId: String) {
    val forwarded = synchronized(inboxForwardedIds) {
        inboxForwardedIds.getOrPut(this) { java.util.concurrent.ConcurrentHashMap.newKeySet() }
    }
    if (!forwarded.add(eventId)) return
    if (forwarded.size > 10_000) forwarded.clear()
    val inbox = settingsStore.configFlow.value.localInboxURL ?: return
    val event = runCatching { feedState.decodeFromString(com.jaldafen.service.NostrEvent.serializer(), eventJson) }.getOrNull() ?: return
    accountKeys.sendToRelay(event, inbox)
}
