/*
 * The header controls of the follow-list screen (GlanceAppWidgetSupport.followListScreen), which
 * the screen calls with its composer through SortControls, SearchFields and TabSelectors: the sort
 * chip (it shows the tab's sort order and a tap moves to the next one, TRUSTED, RECENT, NAME and
 * round again), the search field (the query, with the "Search following"/"Search followers"
 * placeholder) and the two tabs (Following and Followers with their counts; the shown one in the
 * accent colour).
 */
@file:JvmName("FollowListControls")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

@Composable
fun sortChip(sort: FollowSort?, onToggle: (Any?) -> Any?) {
    val current = sort ?: FollowSort.TRUSTED
    val next = FollowSort.entries[(current.ordinal + 1) % FollowSort.entries.size]
    TextButton(onClick = { onToggle(next) }) {
        Text(
            current.name.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) },
            color = Color(AppColors.ACCENT.toULong()),
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

@Composable
fun searchField(query: String, placeholder: String, onQueryChange: (Any?) -> Any?) {
    OutlinedTextField(
        value = query,
        onValueChange = { onQueryChange(it) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        placeholder = { Text(placeholder) },
        singleLine = true,
    )
}

@Composable
fun followTabs(shown: FollowTab, followingLabel: String, followersLabel: String, onSelect: (Any?) -> Any?) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        for ((tab, label) in listOf(FollowTab.FOLLOWING to followingLabel, FollowTab.FOLLOWERS to followersLabel)) {
            val selected = tab == shown
            TextButton(onClick = { onSelect(tab) }) {
                Text(
                    label,
                    color = Color((if (selected) AppColors.ACCENT else AppColors.secondaryText()).toULong()),
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                )
            }
        }
    }
}
