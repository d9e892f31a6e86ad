/*
 * One row of an account's followers list (FeedItemContent2's followers page, and its restart in
 * SuspendDispatchLambda 15): the follower's name (the profile's, else the start of the pubkey),
 * the day they followed, and whether the account follows them back; the row is clickable. No file
 * held it; it is written from those callers, in the app's colours.
 */
@file:JvmName("FollowerRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.FollowerSnapshot
import java.text.DateFormat
import java.util.Date

private fun color(packed: Long) = Color(packed.toULong())

/** [entry] as a row, named from [profile] when known; a click runs [onClick]. */
@Composable
fun FollowerRow(entry: FollowerSnapshot.Entry, profile: FeedProfile?, onClick: () -> Unit) {
    val name = profile?.displayName?.takeIf { it.isNotBlank() }
        ?: profile?.name?.takeIf { it.isNotBlank() }
        ?: entry.pubkey.take(12)
    val since = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(entry.followedAt * 1000L))
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                name,
                color = color(AppColors.primaryText()),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text("Followed $since", color = color(AppColors.textMuted()), fontSize = 12.sp)
        }
        if (entry.following) {
            Text("Following", color = color(AppColors.ACCENT), fontSize = 12.sp)
        }
    }
}
