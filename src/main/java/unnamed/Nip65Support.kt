/*
 * The relay list editor's state and URL rules (Nip65RelayListKt works on them). Relay URLs are
 * matched by RelayUrlUtils.normalizeUrl (trimmed, lower-cased, without a trailing '/') and shown
 * as typed. A RelayListState holds the saved lists, the edited ones, the rows shown (FeedEntry2),
 * the keys marked in the editor, the usages of each row removed in this edit (to restore them),
 * and the relay lists a contact's lists were read from (RelayChangeSet).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Where a row of the relay editor comes from: the user's own lists, or the defaults offered. */
enum class RelaySource { YOURS, DEFAULTS }

/** A relay that could be in the lists, with the usages it has now. */
data class RelayCandidate(@JvmField val url: String, @JvmField val usages: Set<RelayUsage>) {
    fun key(): String = RelayUrlUtils.normalizeUrl(url)
}

/** The read, write and DM relays a published relay list names. */
data class ContractResult(
    @JvmField val readRelays: List<String>,
    @JvmField val writeRelays: List<String>,
    @JvmField val dmsRelays: List<String>,
)

/** The relay list editor's state; see the file comment. */
data class RelayListState(
    @JvmField val saved: ListsState,
    @JvmField val edited: ListsState,
    @JvmField val entries: List<FeedEntry2>,
    @JvmField val removed: Map<String, Set<RelayUsage>>,
    @JvmField val result: RelayChangeSet?,
    @JvmField val marked: Set<String>,
) {
    companion object {
        /**
         * A copy of [state] with the given fields; each set bit of [mask] keeps the state's own
         * field instead (bit 0 saved, 1 edited, 2 entries, 3 removed, 4 result, 5 marked).
         */
        @JvmStatic
        fun copy(
            state: RelayListState, saved: ListsState?, edited: ListsState?, entries: List<FeedEntry2>?,
            removed: Map<String, Set<RelayUsage>>?, result: RelayChangeSet?, marked: Set<String>?, mask: Int,
        ): RelayListState = RelayListState(
            if (mask and 1 != 0) state.saved else saved!!,
            if (mask and 2 != 0) state.edited else edited!!,
            if (mask and 4 != 0) state.entries else entries!!,
            if (mask and 8 != 0) state.removed else removed!!,
            if (mask and 16 != 0) state.result else result,
            if (mask and 32 != 0) state.marked else marked!!,
        )
    }
}

object RelayUrlUtils {
    /** The relays offered as faster ones (PostActionContent 27 names the first connected one as being measured). */
    @JvmField
    val FAST_RELAYS: List<String> = listOf("wss://relay.primal.net", "wss://nos.lol", "wss://relay.damus.io")

    /** The key a relay URL is matched by: trimmed, lower-cased, without a trailing '/'. */
    @JvmStatic
    fun normalizeUrl(url: String): String = url.trim().lowercase().trimEnd('/')

    /** Whether [relays] holds [url], compared normalized. */
    @JvmStatic
    fun containsRelay(url: String, relays: List<String>): Boolean =
        relays.any { normalizeUrl(it) == normalizeUrl(url) }

    /**
     * [lists] with [url] switched on or off for [usage]. Switching on appends it as typed (trimmed,
     * without a trailing '/') unless the list has it; switching off drops every URL of its key.
     */
    @JvmStatic
    fun withUsage(usage: RelayUsage, enabled: Boolean, url: String, lists: ListsState): ListsState {
        val key = normalizeUrl(url)
        @Suppress("UNCHECKED_CAST")
        val current = lists.listFor(usage) as List<String>
        val has = current.any { normalizeUrl(it) == key }
        if (enabled == has) return lists
        val next = if (enabled) current + url.trim().trimEnd('/') else current.filter { normalizeUrl(it) != key }
        return lists.withList(usage, ArrayList(next))
    }

    /** How a relay is named in a row: its URL without ws:// or wss:// and a trailing '/'. */
    @JvmStatic
    fun shortLabel(url: String): String = url.removePrefix("wss://").removePrefix("ws://").trimEnd('/')

    /** [lists] without [url] for any usage. */
    @JvmStatic
    fun withRelay(lists: ListsState, url: String): ListsState =
        RelayUsage.entries.fold(lists) { acc, usage -> withUsage(usage, false, url, acc) }

    /**
     * Every relay of [urls] and then of [lists] (in RelayUsage order), once per key, as first
     * written, with the usages [lists] give it. Blank URLs are left out.
     */
    @JvmStatic
    fun candidates(lists: ListsState, urls: List<String>): ArrayList<RelayCandidate> {
        val shown = LinkedHashMap<String, String>()
        @Suppress("UNCHECKED_CAST")
        val all = urls + RelayUsage.entries.flatMap { lists.listFor(it) as List<String> }
        for (url in all) {
            val key = normalizeUrl(url)
            if (key.isNotEmpty()) shown.putIfAbsent(key, url.trim().trimEnd('/'))
        }
        @Suppress("UNCHECKED_CAST")
        return shown.mapTo(ArrayList()) { (key, url) -> RelayCandidate(url, Nip65RelayListKt.readWriteModesFor(lists, key) as Set<RelayUsage>) }
    }
}

object NostrUiUtils {
    /**
     * The preview row that ComposeLambdaWrapper kind 2 restarts: a text field for the text,
     * changes handed to onChange, with the preview target's title and address under it.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun previewRow(text: String, preview: PreviewTarget?, onChange: (String) -> Unit) {
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.fillMaxWidth()) {
            androidx.compose.material3.OutlinedTextField(value = text, onValueChange = onChange, modifier = androidx.compose.ui.Modifier.fillMaxWidth(), singleLine = true)
            if (preview != null) {
                androidx.compose.material3.Text(preview.title, maxLines = 1)
                androidx.compose.material3.Text(preview.url, maxLines = 1)
            }
        }
    }

    /**
     * MarketplaceFeed, the MARKETPLACE mode that FeedScreenContent draws. No file held it; written
     * from that caller in its plainest working form: loads once shown ([loadIfNeeded]); the
     * category chips ([CategoryChips] over the listings' categories, [onSelectCategory]); the
     * listings as lines (title and price) inside [insets], each handed to [onListingClick]; a
     * loading line, a "Refresh" line ([onRefresh]); when only followed sellers show, a line that
     * calls [onShowGlobal], and while [globalPrompt] is up, its confirm and cancel lines.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun MarketplaceFeed(
        listings: List<*>,
        category: com.jaldafen.data.model.MarketCategory?,
        profiles: ProfileMap?,
        loading: Boolean,
        insets: androidx.compose.foundation.layout.PaddingValues?,
        onSelectCategory: Function1<Any?, Any?>,
        onListingClick: Function1<Any?, Any?>,
        onRefresh: Function0<Any?>,
        fetchMissingProfiles: Function1<Any?, Any?>,
        loadIfNeeded: Function0<Any?>,
        refreshing: Boolean,
        paging: Boolean,
        notFollowingOnly: Boolean,
        onShowGlobal: Function0<Any?>,
        globalPrompt: Boolean,
        onConfirmGlobal: Function0<Any?>,
        onCancelGlobal: Function0<Any?>,
    ) {
        androidx.compose.runtime.LaunchedEffect(Unit) { loadIfNeeded.invoke() }
        FeedColumn(insets) {
            item { CategoryChips(com.jaldafen.data.model.MarketCategory.entries, category, onSelectCategory) }
            if (globalPrompt) {
                item { FeedLine("Show listings from everyone") { onConfirmGlobal.invoke() } }
                item { FeedLine("Cancel") { onCancelGlobal.invoke() } }
            }
            if (listings.isEmpty()) item { FeedLine(if (loading) "Loading…" else "No listings yet", null) }
            items(listings.size) { index ->
                val listing = listings[index] as com.jaldafen.data.model.MarketListing
                FeedLine(listing.title + (listing.price?.let { " · $it ${listing.currency}" } ?: "")) { onListingClick.invoke(listing) }
            }
            if (paging) item { FeedLine("Loading…", null) }
            item { FeedLine(if (refreshing) "Refreshing…" else "Refresh") { onRefresh.invoke() } }
            if (!notFollowingOnly) item { FeedLine("Show everyone's listings") { onShowGlobal.invoke() } }
        }
    }

    /**
     * The market's category chips: a scrolling row with one filter chip per category (its display
     * name), the selected one marked; a tap hands the category to [onSelect]. Responder 20 is its
     * restart lambda.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun CategoryChips(categories: List<*>, selected: com.jaldafen.data.model.MarketCategory?, onSelect: Function1<Any?, Any?>) {
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.horizontalScroll(androidx.compose.foundation.rememberScrollState()),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
        ) {
            for (category in categories) {
                category as com.jaldafen.data.model.MarketCategory
                androidx.compose.material3.FilterChip(selected = category == selected, onClick = { onSelect.invoke(category) },
                    label = { androidx.compose.material3.Text(category.displayName) })
            }
        }
    }

    /**
     * The entries of the read, write and DM lists that can be used as relays (RelayUrls' rule:
     * wss://, or ws:// on this machine, and no spaces), in list order.
     */
    @JvmStatic
    fun buildRelayPermissions(read: List<String>, write: List<String>, dms: List<String>): List<String> =
        (read + write + dms).filter { RelayUrls.isValidRelayUrl(it.trim()) }

    /**
     * A kind 10002 relay list's "r" tags: the URLs of [both] first, unmarked (read and write),
     * then each URL of [read] and [write] once by its key, unmarked when it is in both lists,
     * else marked "read" or "write". Blank URLs and keys already tagged are skipped.
     */
    @JvmStatic
    fun relayTags(both: List<String>, read: List<String>, write: List<String>): ArrayList<List<String>> {
        val tags = ArrayList<List<String>>()
        val seen = HashSet<String>()
        val readKeys = read.mapTo(HashSet()) { RelayUrlUtils.normalizeUrl(it) }
        val writeKeys = write.mapTo(HashSet()) { RelayUrlUtils.normalizeUrl(it) }
        for (url in both) {
            val key = RelayUrlUtils.normalizeUrl(url)
            if (key.isNotEmpty() && seen.add(key)) tags.add(listOf("r", url))
        }
        for (url in read + write) {
            val key = RelayUrlUtils.normalizeUrl(url)
            if (key.isEmpty() || !seen.add(key)) continue
            val inRead = key in readKeys
            val inWrite = key in writeKeys
            tags.add(if (inRead && inWrite) listOf("r", url) else listOf("r", url, if (inRead) "read" else "write"))
        }
        return tags
    }

    /**
     * A marketplace listing's card (the listings grid, ListItemContent2, and the listings row,
     * MarketListingsRowLambda): its first image, its title, its price with the currency, and the
     * seller's name ([profile]'s best name, else the start of the pubkey); a tap runs [onClick].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ListingCard(listing: com.jaldafen.data.model.MarketListing, profile: com.jaldafen.data.model.FeedProfile?, onClick: () -> Unit) {
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick = onClick).padding(8.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp),
        ) {
            listing.images.firstOrNull()?.let { url ->
                image(
                    url, listing.title,
                    androidx.compose.ui.Modifier.fillMaxWidth().aspectRatio(1f).clip(androidx.compose.foundation.shape.RoundedCornerShape(8.dp)),
                    androidx.compose.ui.layout.ContentScale.Crop,
                )
            }
            androidx.compose.material3.Text(
                listing.title, fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold, maxLines = 2,
                overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
            )
            listing.price?.takeIf { it.isNotBlank() }?.let { price ->
                androidx.compose.material3.Text("$price ${listing.currency}".trim(), fontSize = 13.sp)
            }
            androidx.compose.material3.Text(
                profile?.bestName ?: listing.pubkey.take(12), fontSize = 12.sp, maxLines = 1,
                overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
                color = androidx.compose.ui.graphics.Color(AppColors.textMuted().toULong()),
            )
        }
    }

    /**
     * The preview of a note quoted by its id (ComposeLambda 16 is its restart): the note as [feed]
     * holds it, its first lines, or "Note not found" while the feed has none; when [articles] holds
     * an article for the id, a tap hands it to [openArticle].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER")
    fun notePreview(noteId: String, feed: FeedRepository, nostr: NostrService, articles: Map<*, *>, openArticle: (Any?) -> Unit) {
        val note = feed.findNote(noteId)
        val article = articles[noteId]
        androidx.compose.foundation.layout.Column(
            androidx.compose.ui.Modifier.fillMaxWidth().clickable(enabled = article != null) { openArticle(article) }.padding(8.dp),
        ) {
            androidx.compose.material3.Text(
                note?.content ?: "Note not found", maxLines = 3,
                overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
            )
        }
    }

    /** A listing as a row of a list (SuspendDispatchLambda 23 is its restart): its card, a tap runs [onClick]. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun listingRow(listing: com.jaldafen.data.model.MarketListing, profile: com.jaldafen.data.model.FeedProfile?, onClick: () -> Unit) {
        ListingCard(listing, profile, onClick)
    }

    /** A listing's card within [modifier], with nothing to tap (SuspendDispatchLambda 24 is its restart). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun listingCard(listing: com.jaldafen.data.model.MarketListing, profile: com.jaldafen.data.model.FeedProfile?, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Box(modifier) { ListingCard(listing, profile) {} }
    }

    /**
     * A link's preview card (ComposeLambda kind 14): the page's image when its slot has one, its
     * title and description, and the link; tapping the card runs onClick.
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun urlPreview(url: String, title: String, description: String, onClick: () -> Unit, image: ContentSlot) {
        androidx.compose.material3.Card(androidx.compose.ui.Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            image.imageUrl?.let {
                coil.compose.AsyncImage(model = it, contentDescription = null, modifier = androidx.compose.ui.Modifier.fillMaxWidth().height(160.dp),
                    contentScale = androidx.compose.ui.layout.ContentScale.Crop)
            }
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(12.dp)) {
                val style = androidx.compose.material3.MaterialTheme.typography
                if (title.isNotEmpty()) androidx.compose.material3.Text(title, style = style.titleSmall, maxLines = 2, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
                if (description.isNotEmpty()) androidx.compose.material3.Text(description, style = style.bodySmall, maxLines = 3, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
                androidx.compose.material3.Text(url, style = style.labelSmall, maxLines = 1, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
            }
        }
    }

    /** The action waiting on the user (ComposeSlotLambda2 kind 28): "Mark as done" or "Dismiss", a button that runs onClick. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun actionSheet(onClick: () -> Unit, action: PendingAction) {
        val label = if (action is ClearPrimaryShortcutsCompleted) "Mark as done" else "Dismiss"
        androidx.compose.material3.TextButton(onClick = onClick, modifier = androidx.compose.ui.Modifier.fillMaxWidth()) { androidx.compose.material3.Text(label) }
    }
}

/** A problem with the user's relays, shown with a [title], a [message] and whether it offers an action. */
abstract class RelayIssue(@JvmField val title: String, @JvmField val message: String, @JvmField val actionable: Boolean)
