/*
 * The pieces that ActivityFeedScreens.ActivityFeedContent draws, written plainly from its call:
 * the top bar (ActivityTopBarContent: the vault's mode switcher fixed to ACTIVITY, the filter
 * choices that go through ActivityFeedScreens.applyFilter, the header's summary and a refresh
 * button), the feed body (VaultActivityFeedBody, the feed-body variant of VaultActivityContent: one
 * row a line, a "Load more" row while the page limit cuts the feed), the account picker for a line
 * that several held accounts share, and visibleLines, the feed's rule: the activities that the
 * filter and the reaction rule keep, cut at the page limit, each a line of the active account.
 */
@file:JvmName("ActivityFeedParts")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.VaultAccountLine
import com.jaldafen.data.model.VaultActivity
import com.jaldafen.data.model.VaultActivityFilter
import com.jaldafen.data.model.VaultMode

/** The activities that [filter] and the reaction rule keep, at most [limit], each a line of [account]. */
fun visibleLines(
    activities: List<VaultActivity>,
    filter: VaultActivityFilter,
    hideReactions: Boolean,
    limit: Int,
    account: String,
): List<VaultAccountLine> = activities
    .filter { filter.includes(it.kind) && (!hideReactions || it.kind != VaultActivity.Kind.REACTION) }
    .take(limit)
    .map { VaultAccountLine(account, it) }

/** The feed's top bar: the vault's pages with Activity current, the filters, the header's summary. */
@Composable
fun ActivityTopBarContent(
    header: FeedHeaderState,
    filter: VaultActivityFilter,
    onMode: (VaultMode) -> Unit,
    onRefresh: () -> Unit,
    onFilter: (VaultActivityFilter) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        Row {
            TextButton(onClick = { onMode(VaultMode.ACTIVITY) }) { Text("Activity") }
            TextButton(onClick = { onMode(VaultMode.NOTES) }) { Text("Notes") }
            TextButton(onClick = onRefresh) { Text("Refresh") }
        }
        Row {
            for (choice in VaultActivityFilter.entries) {
                TextButton(onClick = { onFilter(choice) }) {
                    Text(if (choice == filter) "• " + filterLabel(choice) else filterLabel(choice))
                }
            }
        }
        val summary = header.summary
        if (summary != null) {
            Text(summary.title + " (" + summary.shown + if (summary.hasMore) "+)" else ")")
        }
    }
}

private fun filterLabel(filter: VaultActivityFilter): String = when (filter) {
    VaultActivityFilter.ALL -> "Everything"
    VaultActivityFilter.MENTIONS -> "Mentions"
}

/** The feed's body: one row a line; a tap opens it (through the picker when accounts share it). */
@Composable
fun VaultActivityFeedBody(
    lines: List<VaultAccountLine>,
    loading: Boolean,
    hasMore: Boolean,
    emptyText: String,
    onLine: (VaultAccountLine) -> Unit,
    onLoadMore: () -> Unit,
) {
    if (lines.isEmpty()) {
        Text(if (loading) "Loading…" else emptyText, Modifier.padding(16.dp))
        return
    }
    LazyColumn(Modifier.fillMaxWidth()) {
        items(lines, key = { it.key }) { line ->
            Column(Modifier.fillMaxWidth().clickable { onLine(line) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(lineTitle(line.line))
                if (line.line.preview.isNotBlank()) Text(line.line.preview, maxLines = 2)
            }
        }
        if (hasMore) {
            item { TextButton(onClick = onLoadMore) { Text("Load more") } }
        }
    }
}

/** A line's title: its kind and how many people it gathers (and the sats of a zap). */
fun lineTitle(activity: VaultActivity): String {
    val kind = activity.kind.name.lowercase().replaceFirstChar { it.uppercase() }
    val who = if (activity.actors.size == 1) "1 person" else "${activity.actors.size} people"
    return if (activity.kind == VaultActivity.Kind.ZAP && activity.sats > 0) "$kind · $who · ${activity.sats} sats" else "$kind · $who"
}

/** The account picker of a shared line: one item an account; a pick switches to it and opens the line. */
@Composable
fun ActivityLinePicker(
    selectedLine: MutableState<Any?>,
    onPick: (VaultAccountLine, String) -> Unit,
) {
    val line = selectedLine.value as? VaultAccountLine ?: return
    DropdownMenu(expanded = true, onDismissRequest = { selectedLine.value = null }) {
        for (account in line.accounts) {
            DropdownMenuItem(text = { Text(account.take(12) + "…") }, onClick = { onPick(line, account) })
        }
    }
}

/** The feed's frame: the top bar, the picker of a shared line, then the body. */
@Composable
fun ActivityFeedScaffold(
    header: FeedHeaderState,
    filter: VaultActivityFilter,
    lines: List<VaultAccountLine>,
    loading: Boolean,
    hasMore: Boolean,
    selectedLine: MutableState<Any?>,
    onMode: (VaultMode) -> Unit,
    onRefresh: () -> Unit,
    onFilter: (VaultActivityFilter) -> Unit,
    onLine: (VaultAccountLine) -> Unit,
    onPick: (VaultAccountLine, String) -> Unit,
    onLoadMore: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        ActivityTopBarContent(header, filter, onMode, onRefresh, onFilter)
        ActivityLinePicker(selectedLine, onPick)
        VaultActivityFeedBody(lines, loading, hasMore, header.summary?.emptyText ?: "Nothing new yet", onLine, onLoadMore)
    }
}
