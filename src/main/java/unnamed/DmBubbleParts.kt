/*
 * Pieces of DirectMessageBubble that Java cannot reach directly (mangled Compose members) and the
 * send-status row under an outgoing message: the bubble's gradient brush, the selection colours of
 * its body, a tinted icon, a cropped remote image tile, and the row that says a send is under way
 * or failed (with its reason and the reply/retry actions).
 */
@file:JvmName("DmBubbleParts")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage

/** A brush from the first packed colour to the last, corner to corner. */
fun linearGradient(colors: LongArray): Brush = Brush.linearGradient(colors.map { Color(it.toULong()) })

/** Selection colours from packed handle and highlight colours. */
fun textSelectionColors(handle: Long, background: Long): TextSelectionColors =
    TextSelectionColors(Color(handle.toULong()), Color(background.toULong()))

@Composable
fun icon(icon: ImageVector, modifier: Modifier, tint: Long) {
    Icon(icon, null, modifier, Color(tint.toULong()))
}

/** One remote image, cropped to the tile that [modifier] sizes. */
@Composable
fun mediaPreview(url: String, description: String, modifier: Modifier) {
    AsyncImage(model = url, contentDescription = description, modifier = modifier, contentScale = ContentScale.Crop)
}

/** "Sending…" while a send is under way; on a failure the reason and the reply and retry actions. */
@Composable
fun sendStatusRow(state: DMSendState, failureReason: String?, onReply: () -> Unit, onRetry: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (state == DMSendState.FAILED) {
            val error = Color(AppColors.ERROR.toULong())
            Text(if (failureReason.isNullOrBlank()) "Failed to send" else "Failed: $failureReason", color = error, fontSize = 11.sp)
            Text("Reply", Modifier.clickable(onClick = onReply), color = Color(AppColors.ACCENT.toULong()), fontSize = 11.sp)
            Text("Retry", Modifier.clickable(onClick = onRetry), color = Color(AppColors.ACCENT.toULong()), fontSize = 11.sp)
        } else {
            Text("Sending…", color = Color(AppColors.secondaryText().toULong()).copy(alpha = 0.7f), fontSize = 11.sp)
        }
    }
}
