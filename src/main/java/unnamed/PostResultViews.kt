/*
 * The outcome of a sent post, as the pending post's status (ComposeUtils3.PostStatusDialog, rh7)
 * shows it until PendingPostManager takes it down: a toned row with the action's icon and its
 * past-tense verb once the relays took it, a warning when none did. No file held it; it is written
 * from that caller and the pending-post bar beside it (the same icons, tones and text rows).
 */
@file:JvmName("PostResultViews")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun PostResultRow(result: PostResult) {
    val failed = result.state == PostState.FAILED
    val text = when (result.state) {
        PostState.SENT -> result.action.pastTense
        PostState.FAILED -> "${result.action.presentVerb} failed"
        PostState.SENDING -> result.action.presentVerb + "\u2026"
    }
    Row(
        Modifier.toneModifier(if (failed) StatusTone.WARNING else StatusTone.SUCCESS),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        StatusIcon(if (failed) Icons.Filled.Warning else Icons.Filled.Check)
        StatusText(text)
    }
}
