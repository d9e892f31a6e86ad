/*
 * The profile row that ProfileRows.row draws: the avatar and the name of [profile] (the short
 * [key] while none is known), the row's end content ([onAction]) and a checkbox for [selected]
 * that runs [onToggle]; a tap on the row runs [onOpen].
 */
@file:JvmName("ProfileRowViews")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedProfile

@Composable
fun ProfileRow(
    key: String,
    profile: FeedProfile?,
    selected: Boolean,
    onAction: @Composable () -> Unit,
    onToggle: () -> Unit,
    onOpen: () -> Unit
) {
    val name = profile?.displayName?.takeIf { it.isNotBlank() }
        ?: profile?.name?.takeIf { it.isNotBlank() }
        ?: (key.take(12) + "…")
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onOpen).padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfileAvatarRow(profile?.picture, key, 40f, Modifier, name)
        Spacer(Modifier.width(12.dp))
        Text(name, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
        onAction()
        Checkbox(checked = selected, onCheckedChange = { onToggle() })
    }
}
