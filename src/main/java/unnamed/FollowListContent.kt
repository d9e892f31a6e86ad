/*
 * The list of the follow-list screen (GlanceAppWidgetSupport.followListScreen), run on the lazy
 * column's scope: each non-empty section (own follows, the web of trust, everyone else) gets a
 * header and one row per account with its name and nip05; tapping a row opens that profile. The
 * row of the selected account is tinted, an account with a follow change in flight shows a small
 * spinner, and a progress row ends the list while a page of followers loads. With no rows at all
 * the relay status is shown, or "No matches" when a search finds nothing. The view model, the tab,
 * the saved selection and the has-more flag are kept as the screen passes them.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class FollowListContent(
    private val sections: List<*>,
    private val hasMoreFollowers: Boolean,
    private val searchQuery: MutableState<Any?>,
    private val tab: MutableState<Any?>,
    private val savedSelection: MutableState<Any?>,
    private val vm: FollowListViewModel,
    private val ownFollows: HashSet<*>,
    private val onOpenProfile: (Any?) -> Any?,
    private val profiles: State<*>,
    private val loadingMore: State<*>,
    private val pendingState: State<*>,
    private val relayStatus: State<*>,
    private val selectionState: State<*>,
) : (Any?) -> Any? {

    override fun invoke(scope: Any?): Any? {
        val list = scope as LazyListScope
        if (sections.none { !(it as FollowSection).entries.isEmpty() }) {
            val query = (searchQuery.value as String?).orEmpty().trim()
            val message = if (query.isNotEmpty()) "No matches" else relayStatus.value as String? ?: "No accounts yet"
            list.item(key = "empty") {
                Text(
                    message,
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                    color = Color(AppColors.secondaryText().toULong()),
                    fontSize = 14.sp,
                )
            }
        }
        for (item in sections) {
            val section = item as FollowSection
            list.item(key = "header/" + section.category.name) {
                Text(
                    sectionTitle(section.category),
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 6.dp),
                    color = Color(AppColors.secondaryText().toULong()),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            list.items(section.entries, key = { section.category.name + "/" + it.pubkey }) { entry ->
                val selected = selectionState.value == entry.pubkey
                val pending = (pendingState.value as Set<*>?)?.contains(entry.pubkey) == true
                Row(
                    Modifier
                        .fillMaxWidth()
                        .background(if (selected) Color(AppColors.ACCENT.toULong()).copy(alpha = 0.12f) else Color.Transparent)
                        .clickable { onOpenProfile(entry.pubkey) }
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Column(Modifier.weight(1f)) {
                        Text(
                            entry.displayName,
                            color = Color(AppColors.primaryText().toULong()),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        if (entry.nip05.isNotEmpty()) {
                            Text(
                                entry.nip05,
                                color = Color(AppColors.secondaryText().toULong()),
                                fontSize = 13.sp,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                    if (pending) {
                        CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
                    }
                }
            }
        }
        if (loadingMore.value == true) {
            list.item(key = "loading") {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
                }
            }
        }
        return Unit
    }

    private fun sectionTitle(category: FollowCategory): String = when (category) {
        FollowCategory.FOLLOWS -> "You follow"
        FollowCategory.WEB_OF_TRUST -> "Web of trust"
        FollowCategory.OUTSIDE -> "Others"
    }
}
