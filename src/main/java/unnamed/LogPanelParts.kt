/*
 * The log panel's top bar and content (ActionLambdas 19 and AppContentLambda 23, LogPanel.LogList's
 * scaffold slots), written from what LogList hands them, in their plainest form. The top bar: the
 * title, a back button (the callback) and a share button that sends the unfiltered entries, one a
 * line with their time and level, each message redacted (LogPanel.redact), through the system share
 * sheet (the share action is a reading of the entries and context that LogList gives the bar). The
 * content: a chip per level filter over the filtered entries, each a LogPanel.LogEntryItem row.
 */
@file:JvmName("LogPanelParts")

package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LogTopBar(onBack: () -> Unit, entries: List<LogEntry>, context: Context) {
    TopAppBar(
        title = { Text("Logs") },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
        },
        actions = {
            IconButton(onClick = { shareLog(context, entries) }) { Icon(Icons.Filled.Share, contentDescription = "Share log") }
        },
    )
}

/** The entries as shared: "HH:mm:ss LEVEL message" a line, each message redacted. */
fun logText(entries: List<LogEntry>): String {
    val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    return entries.joinToString("\n") { "${format.format(it.timestamp)} ${it.level} ${LogPanel.redact(it.message)}" }
}

private fun shareLog(context: Context, entries: List<LogEntry>) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, logText(entries))
    context.startActivity(Intent.createChooser(send, "Share log").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

@Composable
fun LogContent(
    padding: PaddingValues,
    entries: List<LogEntry>,
    listState: LazyListState,
    format: SimpleDateFormat,
    filter: MutableState<LogLevelFilter>,
) {
    Column(Modifier.fillMaxSize().padding(padding)) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (level in LogLevelFilter.entries) {
                FilterChip(selected = filter.value == level, onClick = { filter.value = level }, label = { Text(level.label) })
            }
        }
        LazyColumn(Modifier.fillMaxSize(), state = listState) {
            items(entries) { entry -> LogPanel.LogEntryItem(entry, format, currentComposer, 0) }
        }
    }
}
