/*
 * Runs one of two jobs, chosen by which secondary constructor built the instance: variant 0 loads
 * a feed for one owner key, variant 1 refreshes a channel page. Fields belonging to the other
 * variant are null, so each path unwraps its own fields with non-null assertions. Variant 0
 * prefers the relay client and only falls back to a connection of its own (query) when there is
 * none. Variant 1 waits a frame, then attempts the page refresh twice, 400 ms apart. Variant 2
 * fetches feed history older than a given date from an outbox relay and then an inbox relay, using
 * one JSON filter string for both. The results are merged into the vault's history under its lock,
 * and subscriptions are refreshed. After that a UI task runs on the main dispatcher, and the
 * loaded hook is called.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock

import com.jaldafen.data.model.FeedNote
import com.jaldafen.service.NostrEvent
import java.util.Date
import java.util.LinkedHashSet
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.coroutineContext

class FeedLoader private constructor(
    private val variant: Byte,
    private val relayClient: RelayClient2?,
    private val source: FeedRepository?,
    private val noteHolder: String?,
    private val ownerKey: String?,
    private val ownerState: String?,
    private val pageIndex: Int,
    private val busy: MutableState<Boolean>?,
    private val suppressed: MutableState<Boolean>?,
    private val focusedNote: MutableState<FeedNote?>?,
    private val channel: LazyListState?,
    private val label: MutableState<Boolean>?,
    private val before: Date? = null,
    private val authors: LinkedHashSet<String>? = null,
    private val mentionKey: String? = null,
    private val mentionKeyJson: String? = null,
    private val vault: VaultViewModel? = null,
    private val outboxRelay: String? = null,
    private val inboxRelay: String? = null,
) {
    /**
     * Feed variant; a null relayClient sends loadFeed to a connection of its own.
     */
    constructor(
        relayClient: RelayClient2?,
        source: FeedRepository,
        noteHolder: String,
        ownerKey: String,
        ownerState: String,
        pageIndex: Int,
    ) : this(
        variant = 0,
        relayClient = relayClient,
        source = source,
        noteHolder = noteHolder,
        ownerKey = ownerKey,
        ownerState = ownerState,
        pageIndex = pageIndex,
        busy = null,
        suppressed = null,
        focusedNote = null,
        channel = null,
        label = null,
    )

    /**
     * Page-refresh variant; it leaves every feed field null.
     */
    constructor(
        pageIndex: Int,
        busy: MutableState<Boolean>,
        suppressed: MutableState<Boolean>,
        focusedNote: MutableState<FeedNote?>,
        channel: LazyListState,
        label: MutableState<Boolean>,
    ) : this(
        variant = 1,
        relayClient = null,
        source = null,
        noteHolder = null,
        ownerKey = null,
        ownerState = null,
        pageIndex = pageIndex,
        busy = busy,
        suppressed = suppressed,
        focusedNote = focusedNote,
        channel = channel,
        label = label,
    )

    /**
     * History variant; it leaves every feed and page field null.
     */
    constructor(
        before: Date,
        authors: LinkedHashSet<String>,
        mentionKey: String,
        mentionKeyJson: String,
        vault: VaultViewModel,
        outboxRelay: String,
        inboxRelay: String,
    ) : this(
        variant = 2,
        relayClient = null,
        source = null,
        noteHolder = null,
        ownerKey = null,
        ownerState = null,
        pageIndex = 0,
        busy = null,
        suppressed = null,
        focusedNote = null,
        channel = null,
        label = null,
        before = before,
        authors = authors,
        mentionKey = mentionKey,
        mentionKeyJson = mentionKeyJson,
        vault = vault,
        outboxRelay = outboxRelay,
        inboxRelay = inboxRelay,
    )

    suspend fun run() {
        if (this.variant == 0.toByte()) {
            loadFeed()
        } else if (this.variant == 1.toByte()) {
            refreshAll()
        } else {
            loadHistory()
        }
    }

    private suspend fun loadHistory() {
        val vault = this.vault!!
        val authors = this.authors!!
        val mentionKey = this.mentionKey!!
        // Converts milliseconds to seconds and subtracts one, which excludes the before-second
        // itself. For example, 5500 ms gives 5 - 1 = 4.
        val until = (this.before!!.time / 1000L) - 1
        val baseJson = buildString {
            append("{\"kinds\":[1,6,7,30023,1111,9802,9735,1068],")
            append("\"authors\":[${authors.joinToString(",") { "\"$it\"" }}],")
            append("\"until\":$until,")
            append("\"limit\":200}")
        }

        // A non-empty mentionKey adds a second filter object for events whose p tag matches, with
        // a limit of 300. mentionKeyJson is inserted as is, so it must already be quoted JSON.
        val filters = if (mentionKey.isNotEmpty()) {
            "$baseJson,{\"kinds\":[1,6,7,30023,1111,9802,9735,1068],\"#p\":[${this.mentionKeyJson!!}],\"until\":$until,\"limit\":300}"
        } else baseJson

        val outboxEvents = queryRelay(vault, this.outboxRelay!!, filters, "outbox-hist").first as List<*>
        // The inbox fetch starts only after the outbox fetch has returned.
        val inboxEvents = queryRelay(vault, this.inboxRelay!!, filters, "inbox-hist").first as List<*>

        // Both lists are added and subscriptions refreshed within one lock hold, so other holders
        // of the lock never see only half of the merge.
        vault.eventChannel.withLock {
            @Suppress("UNCHECKED_CAST")
            vault.queuedEvents.addAll(outboxEvents as List<NostrEvent>)
            @Suppress("UNCHECKED_CAST")
            vault.queuedEvents.addAll(inboxEvents as List<NostrEvent>)
            vault.trimEvents()
        }
        withContext(Dispatchers.Main.immediate, VaultUiTask(vault, null, 1))
        vault.onHistoryLoaded()
    }

    private suspend fun loadFeed() {
        val client = this.relayClient
        if (client != null) {
            // The REQ (subscription noteHolder, filter ownerKey) goes out on the relay's client and
            // the query waits for its EOSE, at most 15 s; the events reach the repository through
            // the connection's own frame collector (RelayFetchCoroutine), so each is ignored here.
            val subscriptionId = this.noteHolder!!
            val filter = this.ownerKey!!
            withTimeoutOrNull(15_000L) {
                client.query(subscriptionId, "[\"REQ\",\"$subscriptionId\",$filter]") { }
            }
            // Returning here means no connection of its own is opened when a relay client exists.
            return
        }
        val filterOpt2 = listOf(this.ownerKey!!)
        val list = ReelLoadContinuation(this.pageIndex, null, this.source, this.ownerState)
        // The owner key goes in as a single-element list, and ReelLoadContinuation receives the
        // page index and owner state to continue with the result.
        @Suppress("UNCHECKED_CAST")
        query(this.ownerState!!, this.noteHolder!!, filterOpt2, 8000L, this.source!!.scope, list as suspend (String) -> Unit)
    }

    @OptIn(ExperimentalComposeApi::class)
    private suspend fun refreshAll() {
        val busy = this.busy!!
        val channel = this.channel!!
        val label = this.label!!
        // Page 0 is never refreshed from here, and nothing runs while busy, suppressed or without
        // a focused note.
        if (busy.value || this.suppressed!!.value || this.focusedNote!!.value == null || this.pageIndex == 0) {
            return
        }
        // Wait for the next frame before touching the pages.
        coroutineContext.monotonicFrameClock.withFrameNanos { }
        refreshIfNeeded(this.pageIndex, channel, busy, label)
        delay(400L)
        // The first call sets label to true, so unless busy this second call goes through
        // animateScrollToItem instead of scrollToItem.
        refreshIfNeeded(this.pageIndex, channel, busy, label)
    }

    companion object {
        /**
         * Sends ["REQ", subscriptionId, filters...] to [relayUrl] on a connection of its own and
         * hands each frame of that subscription to [handler], until the relay answers EOSE or
         * CLOSED for it or [timeoutMillis] passes; then the connection is closed.
         */
        suspend fun query(
            relayUrl: String,
            subscriptionId: String,
            filters: List<String>,
            timeoutMillis: Long,
            scope: CoroutineScope,
            handler: suspend (String) -> Unit,
        ) {
            val client = RelayClient2(relayUrl, scope)
            try {
                withTimeoutOrNull(timeoutMillis) {
                    coroutineScope {
                        val done = CompletableDeferred<Unit>()
                        // Collects before the request goes out, so no answer is missed.
                        val reader = launch(start = CoroutineStart.UNDISPATCHED) {
                            client.inbound.collect { text ->
                                val frame = runCatching { Json.parseToJsonElement(text) as? JsonArray }.getOrNull() ?: return@collect
                                if ((frame.getOrNull(1) as? JsonPrimitive)?.contentOrNull != subscriptionId) return@collect
                                handler(text)
                                val type = (frame.getOrNull(0) as? JsonPrimitive)?.contentOrNull
                                if (type == "EOSE" || type == "CLOSED") done.complete(Unit)
                            }
                        }
                        client.connect()
                        if (client.send("[\"REQ\",\"$subscriptionId\"," + filters.joinToString(",") + "]")) done.await()
                        reader.cancel()
                    }
                }
            } finally {
                client.disconnect()
            }
        }

        suspend fun refreshIfNeeded(
            pageIndex: Int,
            channel: LazyListState,
            busy: MutableState<Boolean>,
            loaded: MutableState<Boolean>,
        ) {
            // Out-of-range indexes are skipped; with 3 items in the list, index 3 returns here.
            if (busy.value || pageIndex >= channel.layoutInfo.totalItemsCount) {
                return
            }
            val page = channel.layoutInfo.visibleItemsInfo.find { it.index == pageIndex }
            // A page missing from the snapshot still proceeds; only a found page with zero items
            // is skipped.
            if (page != null && page.size == 0) {
                return
            }
            if (loaded.value) {
                channel.animateScrollToItem(pageIndex)
            } else {
                channel.scrollToItem(pageIndex)
            }
            // Set after either branch so later calls refresh rather than load again.
            loaded.value = true
        }
    }
}
