/*
 * Runs one of two jobs, chosen by which secondary constructor built the instance: variant 0 loads
 * a feed for one owner key, variant 1 refreshes a channel page. Fields belonging to the other
 * variant are null, so each path unwraps its own fields with non-null assertions. Variant 0
 * prefers the relay client and only falls back to the repository's settings store when there is
 * none. Variant 1 waits a frame, then attempts the page refresh twice, 400 ms apart.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext

class FeedLoader private constructor(
    private val variant: Byte,
    private val relayClient: RelayClient?,
    private val source: FeedRepository?,
    private val noteHolder: String?,
    private val ownerKey: String?,
    private val ownerState: String?,
    private val pageIndex: Int,
    private val busy: an6<Boolean>?,
    private val suppressed: an6<Boolean>?,
    private val focusedNote: an6<FeedNote?>?,
    private val channel: ChannelHolder?,
    private val label: an6<Boolean>?,
) {
    /**
     * Feed variant; a null relayClient sends loadFeed to the settings store path.
     */
    constructor(
        relayClient: RelayClient?,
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
        busy: an6<Boolean>,
        suppressed: an6<Boolean>,
        focusedNote: an6<FeedNote?>,
        channel: ChannelHolder,
        label: an6<Boolean>,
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

    suspend fun run() {
        if (this.variant == 0.toByte()) {
            loadFeed()
        } else {
            refreshAll()
        }
    }

    private suspend fun loadFeed() {
        val client = this.relayClient
        if (client != null) {
            oda.v(
                RelayFetchBlock(
                    client,
                    this.noteHolder!!,
                    listOf(this.ownerKey!!),
                    EventHandlerBlock(2, null, 2),
                    null,
                    15,
                ),
            )
            // Returning here means the settings store is never queried when a relay client exists.
            return
        }
        val store = this.source!!.settingsStore
        val filterOpt2 = listOf(this.ownerKey!!)
        val list = ReelLoadContinuation(this.pageIndex, null, this.source, this.ownerState)
        // The owner key goes in as a single-element list, and ReelLoadContinuation receives the
        // page index and owner state to continue with the result.
        store.query(this.ownerState!!, this.noteHolder!!, filterOpt2, 8000L, list)
    }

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
        d73.u(coroutineContext).B(FrameAction(14))
        refreshIfNeeded(this.pageIndex, channel, busy, label)
        delay(400L)
        // The first call sets label to true, so unless busy this second call goes through
        // refreshPage instead of loadPage.
        refreshIfNeeded(this.pageIndex, channel, busy, label)
    }

    companion object {
        suspend fun refreshIfNeeded(
            pageIndex: Int,
            channel: ChannelHolder,
            busy: an6<Boolean>,
            loaded: an6<Boolean>,
        ) {
            // Out-of-range indexes are skipped; with pageCount 3, index 3 returns here.
            if (busy.value || pageIndex >= channel.snapshot().pageCount) {
                return
            }
            val page = channel.snapshot().pages.find { it.index == pageIndex }
            // A page missing from the snapshot still proceeds; only a found page with zero items
            // is skipped.
            if (page != null && page.itemCount == 0) {
                return
            }
            if (loaded.value) {
                channel.refreshPage(pageIndex)
            } else {
                ChannelHolder.loadPage(channel, pageIndex)
            }
            // Set after either branch so later calls refresh rather than load again.
            loaded.value = true
        }
    }
}
