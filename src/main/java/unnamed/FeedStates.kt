/*
 * The feed screen's state lines (FeedStatesKt), which FeedScreenContent draws in place of the note
 * list: an error, a notice, the loading line, the empty feed (per mode, with an optional hint,
 * title and action button) and the wider network's state (UNDERRATED mode). No file held them;
 * they are written from that caller in their plainest working form: a centred column of texts and
 * buttons.
 */
@file:JvmName("FeedStatesKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedMode

@Composable
private fun StateColumn(content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) { content() }
}

/** The feed's load error, [message] or a general line. */
@Composable
fun FeedErrorState(message: String?) {
    StateColumn { Text(message ?: "Couldn't load the feed") }
}

/** A notice in place of the feed (the relay's or the mode's [message]). */
@Composable
fun FeedNoticeState(message: String?) {
    StateColumn { Text(message ?: "") }
}

/** The feed is loading. */
@Composable
fun FeedLoadingState() {
    StateColumn { CircularProgressIndicator() }
}

/**
 * No notes in [mode]: [title] (or "No posts yet"), the [hint] under it, and a button: [buttonText]
 * when given, else "Refresh"; either calls [onAction].
 */
@Composable
fun EmptyFeedState(
    mode: FeedMode,
    onAction: (() -> Any?)?,
    hint: String? = null,
    title: String? = null,
    buttonText: String? = null,
    icon: Any? = null,
    secondaryAction: (() -> Any?)? = null,
    compact: Boolean = false,
) {
    StateColumn {
        Text(title ?: "No posts yet")
        if (hint != null) Text(hint)
        if (onAction != null) {
            TextButton(onClick = { onAction.invoke() }) { Text(buttonText ?: "Refresh") }
        }
        if (secondaryAction != null) {
            TextButton(onClick = { secondaryAction.invoke() }) { Text("More") }
        }
    }
}

/**
 * The wider network (UNDERRATED mode) has no posts yet: its build's [status] line, and while it is
 * not [busy], a button that builds it ([onBuild]) and one that refreshes the feed ([onRefresh]).
 */
@Composable
fun WiderNetworkState(status: NotificationStatus?, busy: Boolean, onRefresh: () -> Any?, onBuild: () -> Any?) {
    StateColumn {
        Text(if (busy) "Building your wider network…" else "No posts from your wider network yet")
        if (status != null) Text(status.message)
        if (!busy) {
            Button(onClick = { onBuild.invoke() }) { Text("Build wider network") }
            TextButton(onClick = { onRefresh.invoke() }) { Text("Refresh") }
        }
    }
}
