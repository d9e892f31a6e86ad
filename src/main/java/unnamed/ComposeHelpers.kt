/*
 * The program's ComposeHelpers composables that the built files call: DifficultyPicker, a settings
 * row that PollFieldComposable (its restart lambda) draws with a title, a description, a checked
 * flag, an int, two callbacks and the row's settings key (ShapeSpec). No file held it; it is
 * written from that caller in its plainest working form: the title over the description beside a
 * switch that hands its new state to the first callback, and, where the row has a key, an "ⓘ"
 * that hands the key to the second. The int is not read by this form.
 */
@file:JvmName("ComposeHelpers")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

/** A switch row: [title] over [description], [checked]; [onCheckedChange] gets the new state, [onInfo] the [key]. */
@Composable
@NonSkippableComposable
fun DifficultyPicker(
    title: String,
    description: String,
    checked: Boolean,
    tint: Int = 0,
    onCheckedChange: ((Boolean) -> Any?)? = null,
    onInfo: ((Any?) -> Any?)? = null,
    key: ShapeSpec? = null,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(description, style = MaterialTheme.typography.bodySmall)
        }
        if (key != null && onInfo != null) {
            Text("ⓘ", Modifier.clickable { onInfo(key) }.padding(horizontal = 8.dp))
        }
        Switch(checked = checked, onCheckedChange = { onCheckedChange?.invoke(it) })
    }
}

/**
 * LiveFeed, the LIVE mode that FeedScreenContent draws. No file held it; written from that caller
 * in its plainest working form: the streams' titles (or their status) as lines inside [insets],
 * each handed to [onStreamClick]; a loading line while [loading] with none, a "Refresh" line that
 * calls [onRefresh], and, when the feed shows only followed hosts, a line that calls
 * [onShowGlobal]. The [state]'s message stands over the list while [noticeVisible].
 */
@Composable
fun LiveFeed(
    streams: List<*>,
    profiles: ProfileMap?,
    loading: Boolean,
    insets: androidx.compose.foundation.layout.PaddingValues?,
    onStreamClick: ((Any?) -> Any?)?,
    onRefresh: () -> Any?,
    refreshing: Boolean,
    notFollowingOnly: Boolean,
    onShowGlobal: () -> Any?,
    noticeVisible: Boolean,
    state: FeedScreenState?,
) {
    FeedColumn(insets) {
        if (noticeVisible && state?.message != null) item { FeedLine(state.message, null) }
        if (streams.isEmpty()) item { FeedLine(if (loading) "Loading…" else "No one is live right now", null) }
        items(streams.size) { index ->
            val stream = streams[index] as com.jaldafen.data.model.LiveStream
            FeedLine(stream.title ?: stream.status ?: "Live") { onStreamClick?.invoke(stream) }
        }
        item { FeedLine(if (refreshing) "Refreshing…" else "Refresh") { onRefresh() } }
        if (!notFollowingOnly) item { FeedLine("Show everyone's streams") { onShowGlobal() } }
    }
}

/**
 * The accent colour card that ColorPickerContent variant 1 draws: a swatch of [color] beside
 * [colorHex], a hex field that hands its new text to [onChange], and two buttons for [onPrimary]
 * and [onSecondary]. No file held it; written in its plainest working form. The buttons' words
 * ("Apply", "Reset") are a reading.
 */
@Composable
fun ProgressBannerCard(
    colorHex: String,
    onChange: (String) -> Unit,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    color: Long,
    modifier: Modifier,
) {
    androidx.compose.material3.Card(modifier) {
        Column(Modifier.padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                androidx.compose.foundation.layout.Box(
                    Modifier.padding(end = 8.dp).size(24.dp)
                        .background(androidx.compose.ui.graphics.Color(color.toULong())),
                )
                Text(colorHex)
            }
            androidx.compose.material3.OutlinedTextField(
                value = colorHex,
                onValueChange = onChange,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
            )
            Row {
                androidx.compose.material3.TextButton(onClick = onPrimary) { Text("Apply") }
                androidx.compose.material3.TextButton(onClick = onSecondary) { Text("Reset") }
            }
        }
    }
}

/**
 * Marks an image request with the note's file id (MediaContent.RemoteImage): no file held it;
 * written from that call, a reading: the id rides along as the request's "fileId" parameter when
 * there is one.
 */
fun applyFileId(builder: coil.request.ImageRequest.Builder, fileId: String?) {
    if (fileId != null) builder.setParameter("fileId", fileId)
}

/**
 * StorageBreakdown, the top of the local relay's storage breakdown (StorageBreakdownContent): the
 * relay store's figures. No file held it; written from that caller in its plainest working form
 * (a reading): "Events stored" with the store's event count and its size on disk.
 */
@Composable
fun StorageBreakdown(store: StorageBreakdownStore?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text("Events stored", style = MaterialTheme.typography.titleSmall)
            Text(
                if (store == null) "\u2014" else formatCount(store.events) + " \u00b7 " + SyncStatusCard.formatBytes(store.bytes),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * FeedContent, which InvoiceDetailsContent's kinds 0 and 1 restart with a list, a map, three
 * flags, a list state, three callbacks and an offset. No file held it; written from that call in
 * its plainest working form (a reading): the [items] as rows in a list on [listState], each row's
 * text its entry in [labels] (else the item itself), a tap handing the item to [onItemClick];
 * a spinner while [loading]; "Load more" ([onLoadMore]) while [hasMore]; and, with no items,
 * "Nothing here yet" with a Refresh button ([onRefresh]) unless [refreshing]. [allSelected] and
 * [anchor] are not read by this form. It takes the composer and the one changed int that the Java
 * call passes, and runs its content as a composable lambda.
 */
@Suppress("UNCHECKED_CAST")
fun FeedContent(
    items: List<*>,
    labels: Map<*, *>,
    refreshing: Boolean,
    listState: LazyListState,
    onItemClick: (Any?) -> Any?,
    onRefresh: () -> Any?,
    hasMore: Boolean,
    allSelected: Boolean,
    onLoadMore: () -> Any?,
    loading: Boolean,
    anchor: Any?,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        LazyColumn(Modifier.fillMaxWidth(), state = listState) {
            if (items.isEmpty() && !loading) {
                item {
                    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text("Nothing here yet")
                        if (!refreshing) {
                            TextButton(onClick = { onRefresh() }) { Text("Refresh") }
                        }
                    }
                }
            }
            items(items.size) { index ->
                val item = items[index]
                Text(
                    (labels[item] ?: item).toString(),
                    Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
                )
            }
            if (loading) {
                item {
                    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Center) {
                        CircularProgressIndicator(Modifier.size(24.dp))
                    }
                }
            } else if (hasMore) {
                item {
                    TextButton(onClick = { onLoadMore() }, modifier = Modifier.fillMaxWidth()) { Text("Load more") }
                }
            }
        }
    }
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
}
