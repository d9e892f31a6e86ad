/*
 * Pulls fresh data from Nostr relays for the home-screen widgets and writes it into the shared
 * widget snapshot. It does this along two independent paths: live streams hosted by followed
 * accounts, and the owner's past notes from the same calendar day. Each path reads the owner and
 * config, builds JSON filter strings, fetches raw event objects through NostrService and parses
 * them with the local JSON helpers. It then shapes them into VaultSnapshot items and persists
 * through updateWidget, which redraws widgets when the store reports a change. Each path holds its
 * own mutex for its whole run. A path returns false and leaves the stored snapshot untouched when
 * it has no owner, no relays or no relay reply.
 */
package com.jaldafen.widget

import android.content.Context
import android.util.Log
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.jaldafen.data.model.LiveStream
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import unnamed.ConfigStore2
import unnamed.FeedRepository
import unnamed.LiveStreamFilters
import unnamed.NostrService
import unnamed.Note
import unnamed.NoteUtils
import unnamed.fetchEvents
import com.jaldafen.service.NostrEvent

/**
 * Responsible for fetching fresh data from Nostr relays and persisting it to [WidgetDataStore].
 * Two independent refresh paths:
 *
 * - [refreshLiveNow] — fetches live streams from follows.
 * - [refreshOnThisDay] — fetches the owner's kind-1 notes for each window from [NoteUtils.onThisDay].
 *
 * [refreshIfDue] runs the path chosen by the caller, at most once per [REFRESH_THROTTLE_MS] each.
 */
class HomeWidgetRefresher(
    val context: Context,
    private val store: ConfigStore2,
    private val relayClient: NostrService,
    private val followStore: FeedRepository,
) {

    /**
     * Shared parser for relay event content and for the filter strings produced by
     * LiveStreamFilters; unknown keys are ignored and lenient syntax is accepted.
     */
    private val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    /**
     * Both stamps start at 0, so the first call for each path always passes the throttle check.
     */
    @Volatile private var lastHomeRefreshMs: Long = 0L
    @Volatile private var lastOnThisDayRefreshMs: Long = 0L

    /**
     * Separate locks let a live-now run and an on-this-day run proceed at the same time, while two
     * runs of the same path are serialized.
     */
    private val homeMutex = Mutex()
    private val dayMutex  = Mutex()

    /** Returns true if at least one widget of [widgetClass] is placed; false on any failure. */
    suspend fun <T : GlanceAppWidget> hasWidgets(widgetClass: Class<T>): Boolean =
        runCatching { GlanceAppWidgetManager(context).getGlanceIds(widgetClass).isNotEmpty() }
            .getOrDefault(false)

    // --- Public API --------------------------------------------------------------------------

    /**
     * Returns the run's result, or true when the path is not due yet (nothing failed); the refresh
     * loop waits less after a false.
     */
    suspend fun refreshIfDue(liveNow: Boolean): Boolean {
        // With the 600,000 ms throttle, a last run at 1,000,000 and a call at 1,500,000 give a gap
        // of 500,000, so the call is skipped.
        val now = System.currentTimeMillis()

        if (liveNow) {
            if ((now - lastHomeRefreshMs) < REFRESH_THROTTLE_MS) return true
            // The stamp is written before the refresh runs, so a run that returns false still
            // holds this path off for the full throttle window.
            lastHomeRefreshMs = now
            return refreshLiveNow()
        } else {
            if ((now - lastOnThisDayRefreshMs) < REFRESH_THROTTLE_MS) return true
            lastOnThisDayRefreshMs = now
            return refreshOnThisDay()
        }
    }

    /** Fetch live streams from follow list. Returns true if data was persisted. */
    suspend fun refreshLiveNow(): Boolean {
        // A return inside withLock leaves refreshLiveNow directly, and the lock is released on
        // that exit as well.
        return homeMutex.withLock {
            val owner = store.ownerNpubFlow.value
            if (owner.isEmpty()) return false
            val config = store.configFlow.value

            // 1. Resolve follow set
            val followSet = (followStore.followedPubkeys() as Set<String>).ifEmpty { fetchFollowList(owner) }
            if (followSet.isEmpty()) {
                // Render the empty state only once the follow store reports canLoadMore.
                if (followStore.canLoadMore.value != true) return false
                updateWidget {
                    VaultSnapshot.copy(it, 0L, null, null, null, null, null,
                        VaultSnapshot.LiveNow(owner, System.currentTimeMillis(), false, emptyList<VaultSnapshot.LiveItem>()), null, KEEP_ALL_BUT_LIVE)
                }
                return true
            }

            // 2. Resolve relays — feed-capable only.
            val relays = config.activeFeedRelays
            // Only the active feed relays are used here, never the single nostrURL endpoint.
            if (relays.isEmpty()) return false

            // 3. Fetch live streams
            val blocked = config.blockedForActiveAccount()
                .mapNotNull { npub -> NostrService.decodeNpub(npub) }
                .toSet()
            // Set from the per-relay callback so the code can tell whether no relay replied or the
            // relays replied with nothing.
            var answered = false

            // Each request is a JSON array; its elements after the first two are sent as filters.
            val liveFilters = LiveStreamFilters.buildLiveStreamRequests(followSet, "w")
                .map { request ->
                    (json.parseToJsonElement((request as Pair<*, *>).second as String) as JsonArray).drop(2).map { it.toString() }
                }
                .flatten()

            val rawEvents = fetchJsonEvents(
                filters      = liveFilters,
                relayUrls    = relays,
                eoseTimeout  = 12_000L,
                onRelayQuery = { ok, _ -> if (ok) answered = true },
            )
            Log.d(
                "HomeWidgetRefresher",
                "live now: ${rawEvents.size} events from ${relays.size} relays, answered=$answered",
            )
            // If any relay answered, the run continues even with zero events and persists an empty
            // list, which clears stale live items.
            if (!answered && rawEvents.isEmpty()) return false

            // 4. Parse and filter live streams
            val parsed = rawEvents.mapNotNull { parseLiveStream(it) }
            // The key pairs the address with the timestamp, so two versions of the same
            // addressable stream keep their own tags; on an exact duplicate key, associate keeps
            // the last one.
            val tagsByStream = parsed.associate { (stream, tags) ->
                (stream.address to stream.createdAt) to tags
            }
            val allStreams = parsed.map { it.first }
            // The same instant is passed to filterLive in epoch seconds (now / 1000) and stored in
            // milliseconds as forFetchedAt.
            val now = System.currentTimeMillis()
            // At most three live streams reach the widget, in the order filterLive returns them.
            val streams = (LiveStreamSelector.filterLive(ArrayList(allStreams), followSet, blocked, now / 1000) as List<LiveStream>)
                .take(3)

            // 5. Fetch host profiles
            val pubkeys = streams.map { it.hostPubkey }
            // Profiles are looked up only for the streams that were kept, not for every parsed
            // event.
            val profileMap = fetchProfiles(pubkeys, relays)

            // 6. Shape into LiveItems
            val liveItems = streams.map { stream ->
                val profile = profileMap[stream.hostPubkey]
                // Without a profile the host name is the first 8 pubkey characters plus an
                // ellipsis, for example "3bf0c63f…". The title falls back from title to summary to
                // "Live".
                VaultSnapshot.LiveItem(
                    stream.address,
                    stream.hostPubkey,
                    profile?.first ?: (stream.hostPubkey.take(8) + "…"),
                    profile?.second,
                    stream.title ?: stream.summary ?: "Live",
                    stream.authorPubkey,
                    stream.createdAt,
                    tagsByStream[stream.address to stream.createdAt] ?: emptyList<List<String>>(),
                )
            }

            // 7. Persist
            updateWidget { existing ->
                VaultSnapshot.copy(existing, 0L, null, null, null, null, null,
                    VaultSnapshot.LiveNow(owner, now, true, liveItems), null, KEEP_ALL_BUT_LIVE)
            }
            // Reported as persisted even when no stream passed the filter.
            true
        }
    }

    /** Fetch the owner's kind-1 notes for each on-this-day window. Returns true if data was persisted. */
    suspend fun refreshOnThisDay(): Boolean {
        return dayMutex.withLock {
            val owner = store.ownerNpubFlow.value
            if (owner.isEmpty()) return false
            val config = store.configFlow.value
            // A missing nostrURL ends the run, because on-this-day notes are fetched only from
            // that one endpoint.
            val nostrEndpoint = config.nostrURL ?: return false

            val nowEpoch = System.currentTimeMillis()
            val windows = NoteUtils.onThisDay(nowEpoch)
            var answered = false

            // Nostr treats since and until as inclusive, so subtracting one makes each window
            // half-open. For example, a window with startEpoch 1000 and endEpoch 2000 becomes
            // since 1000, until 1999. Each window asks for at most 100 notes.
            val filterQueue = windows.map { w ->
                "{\"kinds\":[1],\"authors\":[\"$owner\"],\"since\":${w.startEpoch},\"until\":${w.endEpoch - 1},\"limit\":100}"
            }

            val rawEvents = fetchJsonEvents(
                filters      = filterQueue,
                relayUrls    = listOf(nostrEndpoint),
                eoseTimeout  = 6_000L,
                onRelayQuery = { ok, _ -> if (ok) answered = true },
            )
            Log.d(
                "HomeWidgetRefresher",
                "on this day: ${rawEvents.size} notes from $nostrEndpoint, answered=$answered",
            )
            // Same rule as the live path: only a run with no reply and no events is abandoned.
            if (!answered && rawEvents.isEmpty()) return false

            // Events lacking id, pubkey, kind or created_at are dropped; missing content becomes
            // an empty string.
            val notes = rawEvents.mapNotNull { parseNote(it) }
            // Cards keep the order of the windows; each card's text is the describeItems result
            // cut to 200 characters.
            val onThisDayNotes = windows.flatMap { window ->
                (NoteUtils.buildCards(ArrayList(notes), owner, window) as List<Note>).map { note ->
                    VaultSnapshot.DayNote(
                        window.yearsAgo,
                        note.createdAt,
                        note.id,
                        NoteUtils.describeItems(note.content).take(200),
                    )
                }
            }

            // Written even when the list is empty, so an answered query with no matches clears
            // older day notes.
            updateWidget { existing ->
                // The day is stored as local midnight in epoch seconds, the value WidgetRefreshLoop
                // compares against.
                val zone = java.time.ZoneId.systemDefault()
                val dayStart = java.time.Instant.ofEpochMilli(nowEpoch).atZone(zone)
                    .toLocalDate().atStartOfDay(zone).toEpochSecond()
                VaultSnapshot.copy(existing, 0L, null, null, null, null, null, null,
                    VaultSnapshot.OnThisDay(owner, dayStart, onThisDayNotes), KEEP_ALL_BUT_ON_THIS_DAY)
            }
            true
        }
    }

    // --- Fetch helpers -----------------------------------------------------------------------

    private suspend fun fetchFollowList(ownerNpub: String): Set<String> {
        // The kind 3 follow list is read only from the nostrURL endpoint; without one, the follow
        // set is empty.
        val nostrEndpoint = store.configFlow.value.nostrURL ?: return emptySet()
        val filters = listOf(
            """{"kinds":[3],"authors":["$ownerNpub"],"limit":1}""",
        )
        val raw = fetchJsonEvents(
            filters = filters,
            relayUrls = listOf(nostrEndpoint),
        )
        // Several relays or stale copies may return more than one list despite limit 1, so the
        // newest created_at wins.
        val latest = raw.maxByOrNull { it.createdAtOf() } ?: return emptySet()
        // Only "p" tags whose second entry is 64 characters long, the length of a hex pubkey,
        // become follows.
        return latest.parseTags()
            .filter { it.size >= 2 && it[0] == "p" && it[1].length == 64 }
            .map { it[1] }.toSet()
    }

    /**
     * Returns map of pubkey → (name, pictureUrl) for each pubkey that resolves to a profile.
     * Uses the in-memory [NostrService.profiles] cache before querying relays.
     */
    private suspend fun fetchProfiles(
        pubkeys: List<String>,
        relays: List<String>,
    ): Map<String, Pair<String, String?>> {
        // Results from the cache and from relays both land here; pubkeys with no usable profile
        // are simply absent.
        val result = mutableMapOf<String, Pair<String, String?>>()

        // Prime from in-memory cache
        val cached = relayClient.profiles.value
        for (pk in pubkeys) {
            val p = cached[pk] ?: continue
            // A blank picture URL in the cache is stored as null.
            result[pk] = (p.bestName ?: continue) to p.pictureURL?.takeIf { it.isNotBlank() }
        }

        // distinct keeps a host who runs several streams from being requested twice.
        val missing = pubkeys.filter { it !in result }.distinct()
        if (missing.isEmpty()) return result

        val authorsArray = missing.joinToString(",") { "\"$it\"" }
        val filters = listOf(
            """{"kinds":[0],"authors":[$authorsArray]}""",
        )
        // Profile lookups also query the dedicated profile relays.
        val profileRelays = (relays + PROFILE_RELAYS).distinct()
        val raw = fetchJsonEvents(filters = filters, relayUrls = profileRelays)
        raw.groupBy { it.stringField("pubkey") }
            .forEach { (pk, events) ->
                if (pk == null || pk !in missing) return@forEach
                // If an author has several kind 0 events, the newest one is used.
                val meta = events.maxByOrNull { it.createdAtOf() } ?: return@forEach
                val content = runCatching {
                    // The metadata is a JSON object encoded inside the content string. A
                    // non-primitive content or unparseable JSON makes runCatching yield null, and
                    // that profile is skipped.
                    json.parseToJsonElement((meta["content"] as JsonPrimitive).content).jsonObject
                }.getOrNull() ?: return@forEach
                // display_name is preferred over name. If both are blank, no entry is written and
                // the caller shows the shortened pubkey.
                val name = content.nonBlankField("display_name")
                    ?: content.nonBlankField("name") ?: return@forEach
                val picture = content.nonBlankField("picture")
                result[pk] = name to picture
            }
        return result
    }

    /**
     * The relays' events as JSON objects, which the parsers below read; onRelayQuery runs with true
     * each time a relay answers.
     */
    private suspend fun fetchJsonEvents(
        filters: List<String>,
        relayUrls: List<String>,
        eoseTimeout: Long = 5000L,
        onRelayQuery: ((Boolean, String?) -> Unit)? = null,
    ): List<JsonObject> =
        relayClient.fetchEvents(filters, relayUrls, eoseTimeout, onRelayQuery?.let { callback -> { callback(true, null) } })
            .map { json.encodeToJsonElement(NostrEvent.serializer(), it).jsonObject }

    // --- Parsing helpers ---------------------------------------------------------------------

    private fun parseLiveStream(obj: JsonObject): Pair<LiveStream, List<List<String>>>? {
        // Only kind 30311 events are read as live streams; anything else yields null.
        if ((obj["kind"] as? JsonPrimitive)?.intOrNull != 30311) return null
        val pubkey = obj.stringField("pubkey") ?: return null
        val createdAt = (obj["created_at"] as? JsonPrimitive)?.longOrNull ?: return null
        val tags = obj.parseTags()
        // When LiveStream.from returns null the event is dropped; the raw tags are returned
        // alongside the stream for later storage.
        val stream = LiveStream.from(pubkey, createdAt, tags) ?: return null
        return stream to tags
    }

    private fun parseNote(obj: JsonObject): Note? {
        val id = obj.stringField("id") ?: return null
        val pubkey = obj.stringField("pubkey") ?: return null
        val kind = (obj["kind"] as? JsonPrimitive)?.intOrNull ?: return null
        val createdAt = (obj["created_at"] as? JsonPrimitive)?.longOrNull ?: return null
        val content = obj.stringField("content").orEmpty()
        return Note(kind, createdAt, id, pubkey, content, ArrayList(obj.parseTags()))
    }

    private fun JsonObject.parseTags(): List<List<String>> {
        // A missing or non-array tags field gives an empty list; tags that are not arrays are
        // skipped and null entries inside a tag are dropped.
        val tags = this["tags"] as? JsonArray ?: return emptyList()
        return tags.mapNotNull { tag ->
            (tag as? JsonArray)?.mapNotNull { element ->
                (element as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
            }
        }
    }

    /**
     * In kotlinx.serialization JsonNull is a JsonPrimitive, so the takeIf keeps a JSON null from
     * turning into the text "null".
     */
    private fun JsonObject.stringField(key: String): String? =
        (get(key) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

    private fun JsonObject.nonBlankField(key: String): String? =
        stringField(key)?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Events with a missing or non-numeric created_at count as 0, so they rank oldest in
     * maxByOrNull.
     */
    private fun JsonObject.createdAtOf(): Long =
        (get("created_at") as? JsonPrimitive)?.longOrNull ?: 0L

    // --- Persistence -------------------------------------------------------------------------

    private suspend fun updateWidget(transform: (VaultSnapshot) -> VaultSnapshot) {
        // Widgets are redrawn only when WidgetDataStore.update returns true.
        if (WidgetDataStore.update(context, transform)) {
            HomeWidgetReceiver.refreshAll(context)
        }
    }

    /**
     * 10 * 60 * 1000 gives 600,000 ms, the gap each path must wait between throttled runs.
     */
    companion object {
        /** Relays queried in addition to the feed relays for profile lookups. */
        val PROFILE_RELAYS = listOf("wss://purplepag.es", "wss://user.kindpag.es")

        /** Minimum time between runs of each refresh path. */
        const val REFRESH_THROTTLE_MS = 10 * 60 * 1000L

        /** VaultSnapshot.copy masks: every field kept but the live-now or the on-this-day data. */
        private const val KEEP_ALL_BUT_LIVE = 0x2CF
        private const val KEEP_ALL_BUT_ON_THIS_DAY = 0x1CF
    }
}
