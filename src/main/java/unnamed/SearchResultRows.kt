/*
 * The rows of the search page's results list (SearchPageLambda stage 5), which no file held, written
 * plainly from the stage's calls (readings): the idle and searching rows (SearchContentLambdas), the
 * section summary (SearchSummaryContent), a section's header with its total and show-all toggle
 * (SearchSectionHeaderContent), a person (PersonItemContent), a note, article or media item
 * (SearchNoteItemContent: the author, then the text) and the cap row under a long section
 * (SectionCapContent). The map the rows get is the profiles by pubkey; a person row and a note's
 * author open "profile/{pubkey}" through the first action, a note "note/{noteId}" through the second.
 */
@file:JvmName("SearchResultRows")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.VaultSearchLogic

object SearchContentLambdas {
    @JvmField
    val idleContent: @Composable LazyItemScope.() -> Unit = { messageRow("Search people, notes, articles, media, hashtags and links.") }

    @JvmField
    val searchingContent: @Composable LazyItemScope.() -> Unit = { messageRow("Searching…") }
}

@Composable
private fun messageRow(text: String) {
    Text(text, Modifier.fillMaxWidth().padding(16.dp, 8.dp), style = MaterialTheme.typography.bodyMedium)
}

/** One chip a section that found something, with its count; the selected one shows that section alone, tapped again the overview. */
@Composable
fun summary(sections: List<VaultSearchLogic.Section>, results: SearchResults, selected: MutableState<Any?>) {
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        for (section in sections) {
            FilterChip(
                selected = selected.value == section,
                onClick = { selected.value = if (selected.value == section) null else section },
                label = { Text("${section.title} (${results.countFor(section)})") }
            )
        }
    }
}

/** A section's title and total; "Show all" when it holds more than [limit], "Back" while [expanded]. */
@Composable
fun sectionHeader(section: VaultSearchLogic.Section, total: Int, limit: Int, expanded: Boolean, onToggle: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("${section.title} · $total", Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
        if (expanded || total > limit) {
            TextButton(onClick = onToggle) { Text(if (expanded) "Back" else "Show all") }
        }
    }
}

@Composable
fun personRow(person: FeedProfile, onOpen: (String) -> Unit) {
    Text(
        person.bestName ?: person.pubkey.take(12),
        Modifier.fillMaxWidth().clickable { onOpen(person.pubkey) }.padding(16.dp, 8.dp),
    )
}

@Composable
fun noteRow(note: FeedNote, profiles: Map<String, FeedProfile>, openNote: (String) -> Unit, openProfile: (String) -> Unit) {
    val author = profiles[note.pubkey]
    Column(Modifier.fillMaxWidth().clickable { openNote(note.id) }.padding(16.dp, 8.dp)) {
        Text(
            author?.bestName ?: note.pubkey.take(12),
            Modifier.clickable { openProfile(note.pubkey) },
            style = MaterialTheme.typography.labelMedium
        )
        Text(note.content, maxLines = 3, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
fun capRow(limit: Int, total: Int) {
    messageRow("Showing $limit of $total.")
}
