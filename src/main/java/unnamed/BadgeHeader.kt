/*
 * The popular-rank line over a note card (NoteActions.ShowNoteActions draws it when the card has a
 * badge). No file held it; written from that call in its plainest form, a reading: a small accent
 * label "#<rank> popular" above the card.
 */
@file:JvmName("BadgeHeader")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun render(badge: Badge, modifier: Modifier?) {
    Text(
        "#${badge.rank} popular",
        (modifier ?: Modifier).padding(start = 4.dp, bottom = 4.dp),
        color = Color(AppColors.ACCENT.toULong()),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
    )
}
