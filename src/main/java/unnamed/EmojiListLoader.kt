/*
 * Fetches a user's emoji library event (kind 10030) from a merged relay list and turns it into a
 * Library of custom emoji and emoji sets. The sets referenced by "a" tags are loaded through
 * EmojiLibraryLoader, and earlier sets are appended after them. refresh() throttles reloads to one
 * per minute, clears the library when the active account changes, and starts the load on an IO
 * scope. The constructor's init block also starts a load on that scope.
 */
package unnamed

import android.content.Context
import com.jaldafen.service.CustomEmoji
import com.jaldafen.service.EmojiLibraryLoader2
import com.jaldafen.service.EmojiLibraryLoader
import com.jaldafen.service.`EmojiListRepository$EmojiSet` as EmojiSet
import com.jaldafen.service.`EmojiListRepository$Library` as Library
import com.jaldafen.service.EmojiSetParser
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.Json

//  Loads the signed-in user's emoji library (kind 10030) plus the emoji
//  sets it points at.
//
//  Relays: the hints known for the pubkey (relayStatuses) plus the
//  configured read relays and the default set.
class EmojiListLoader(
    private val configStore: ConfigStore2,
    val nostrService: NostrService,
    val context: Context
) {

    companion object {
        private const val REFRESH_INTERVAL_MS = 60_000L
        private const val MAX_LIBRARY_SIZE = 100
    }

    private val pollState = lazy(SharedFactory(20))
    val libraryState = MutableStateFlow(Library("", emptyList<Any?>(), emptyList<Any?>()))
    val library: StateFlow<Library> = libraryState.asStateFlow()

    /** Reads and writes the saved library (emoji_library.json); unknown keys are ignored. */
    val json = Json { ignoreUnknownKeys = true }

    private val relayListMutable = MutableStateFlow<Map<String, List<String>>>(emptyMap())
    val relayList: StateFlow<Map<String, List<String>>> = relayListMutable.asStateFlow()
    /** The newest kind-30030 event of each listed set read from the relays, by set address. */
    val sets = MutableStateFlow<Map<String, NostrEvent>>(emptyMap())

    /**
     * Holds the most recently fetched library event. Volatile makes a write from an IO coroutine
     * visible to other threads.
     */
    @Volatile
    var lastEvent: NostrEvent? = null
    @Volatile
    private var forceRefresh = false

    private var lastRefreshTime = 0L
    private var refreshJob: Job? = null

    /**
     * Relays are ordered as status hints, then configured read relays, then defaults. distinct()
     * keeps the first occurrence of each, so that order survives.
     */
    fun relayHints(pubkey: String): List<String> {
        @Suppress("UNCHECKED_CAST")
        val relayStatuses = nostrService.relayStatuses.value as Map<String, List<String>>
        val statusHints = relayStatuses[pubkey] ?: emptyList()
        val configured = configStore.configFlow.value.readRelays
        return (statusHints + configured + NostrService.defaultRelays)
            .distinct()
    }

    suspend fun fetchEmojiLibrary(
        pubkey: String,
        popularity: Int,
        mentorOverrides: List<EmojiSet>
    ): Library? {
        val relays = relayHints(pubkey)

        val result = nostrService.sendRequestWithOptions(10030, pubkey, relays)

        // If no event is found, the method returns null and leaves lastEvent unchanged.
        val event = result.event ?: return null

        lastEvent = event

        @Suppress("UNCHECKED_CAST")
        val emoji = CustomEmoji.Companion.buildEmojiMap(event.tags).values.toList() as List<CustomEmoji>
        // Keeps only "a" tags whose coordinate parses, without duplicates and in tag order.
        val setRefs = event.tags
            .filter { tag ->
                tag.size >= 2 && tag[0] == "a" && EmojiSetParser.parseSetCoordinates(tag[1]) != null
            }
            .map { it[1] }
            .distinct()

        val ctx = ParsedLibrary(emoji, setRefs)
        // The first `popularity` sets are fetched fresh, all at once; loadListedSets returns once
        // every fetch has finished, so groups is complete here.
        val groups = loadListedSets(ctx, popularity, relays)

        // Sets beyond the freshly loaded ones are taken from the previous library.
        val setsByCoordinate = mentorOverrides.associateBy { it.address }
        val orderedForAuthors = mutableListOf<EmojiSet>()
        // For example, with 150 references and popularity 20, this walks references 20 to 99. Only
        // those found among mentorOverrides are kept, in reference order.
        for (auth in ctx.setRefs.take(MAX_LIBRARY_SIZE).drop(popularity)) {
            val s = setsByCoordinate[auth] ?: continue
            orderedForAuthors += s
        }

        return Library(
            pubkey,
            ctx.emoji,
            groups + orderedForAuthors
        )
    }

    /**
     * The emoji sets of the first [count] set coordinates of [library], fetched from [relays] at
     * once (each the newest kind-30030 version by its author and d tag), in coordinate order; a set
     * that no relay has, or one without emoji, is left out.
     */
    private suspend fun loadListedSets(library: ParsedLibrary, count: Int, relays: List<String>): List<EmojiSet> = coroutineScope {
        library.setRefs.take(count).map { coordinate ->
            async {
                val address = EmojiSetParser.parseSetCoordinates(coordinate) ?: return@async null
                val filter = JsonObject(
                    mapOf(
                        "kinds" to JsonArray(listOf(JsonPrimitive(30030))),
                        "authors" to JsonArray(listOf(JsonPrimitive(address.pubkey))),
                        "#d" to JsonArray(listOf(JsonPrimitive(address.identifier))),
                    )
                ).toString()
                val newest = runCatching { nostrService.fetchEvents(listOf(filter), relays) }.getOrNull()
                    ?.filter { it.pubkey == address.pubkey }
                    ?.maxByOrNull { it.createdAt } ?: return@async null
                sets.update { it + (coordinate to newest) }
                EmojiSetParser.parseEmojiSet(coordinate, newest.tags).takeIf { it.emojis.isNotEmpty() }
            }
        }.awaitAll().filterNotNull()
    }

    fun refresh(
        force: Boolean = false,
        showIndicator: Boolean = true
    ) {
        // Clearing the timestamp makes the interval check pass. That happens when forced, or when
        // an indicator is wanted and no indicator run is pending.
        if (force || (showIndicator && !forceRefresh)) {
            lastRefreshTime = 0L
        }

        val pubkey = nostrService.resolveActiveNpub()
        if (pubkey.isEmpty()) return

        val currentOwner = libraryState.value.owner
        // On an account switch, the library is replaced by an empty one owned by the new pubkey,
        // so the old owner's sets are no longer published.
        if (currentOwner.isNotEmpty() && currentOwner != pubkey) {
            libraryState.value = Library(pubkey, emptyList<Any?>(), emptyList<Any?>())
        }

        val now = System.currentTimeMillis()
        // Skips the refresh while a job runs or within 60 seconds of the last one. For example,
        // last 10000 and now 50000 gives 40000, which is under 60000, so it returns.
        if (refreshJob?.isActive == true || now - lastRefreshTime < REFRESH_INTERVAL_MS) {
            return
        }

        lastRefreshTime = now
        forceRefresh = showIndicator
        val setAuthorOverrides = if (showIndicator) MAX_LIBRARY_SIZE else 20
        // Existing sets are reused only if the current library belongs to the same pubkey.
        val currentLibrary = libraryState.value.takeIf { it.owner == pubkey }
        // Library is Java and keeps its sets as a raw List of EmojiSet.
        @Suppress("UNCHECKED_CAST")
        val existingSets = (currentLibrary?.sets as List<EmojiSet>?) ?: emptyList()

        refreshJob = scope.launch { EmojiLibraryLoader2(this@EmojiListLoader, pubkey, setAuthorOverrides, existingSets).invoke() }
    }

    /**
     * The scope must be declared above the init block: property initializers and init run in
     * textual order, so moving it below would launch on an uninitialized scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = EmojiLibraryLoader(this, null) as suspend CoroutineScope.() -> Unit)
    }
}
