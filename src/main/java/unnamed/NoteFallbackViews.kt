/*
 * What a note-backed card shows when its note can't be turned into what the card needs (the live
 * stream card of LiveStreamViews.StreamFromNote when the note lookup failed): the caller's
 * placeholder text, muted, in the card's place.
 */
@file:JvmName("NoteFallbackViews")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun NoteFallback(text: String) {
    Text(
        text,
        Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
        color = Color(AppColors.textMuted().toULong()),
        fontSize = 14.sp,
    )
}
