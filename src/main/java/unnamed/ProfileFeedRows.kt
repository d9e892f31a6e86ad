/*
 * The profile feed's rows that no file held, written from their caller (ProfileFeedScreen) in their
 * plainest form (readings): the spinner shown while a tab's notes load, in the theme's accent; the
 * section tabs (TabsLambda), an article's title and summary (ArticleRowLambda), a row of divine
 * (short video) posters (DivineRowLambda), a row of the media grid (MediaGridRowLambda) and the
 * empty shop's line (EmptyStateLambda kind 2).
 */
@file:JvmName("ProfileFeedRows")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.Reel

/** The loading item (LoadingLambda kind 17): a centred spinner in [colors]' accent. */
@Composable
fun profileLoadingRow(colors: AppColors) {
    Box(modifier = Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color(colors.accent.toULong()))
    }
}

/** A tab's label: its name in title case ("ARTICLES" gives "Articles"). */
fun feedTabLabel(tab: FeedTab): String = tab.name.lowercase().replaceFirstChar { it.uppercase() }

/**
 * The section tabs: the tabs that [tabs] holds (every tab when it holds no list), the one in
 * [selected] marked; a tap selects its tab.
 */
@Composable
fun profileSectionTabs(tabs: State<*>, selected: MutableState<Any?>) {
    val shown = (tabs.value as? List<*>)?.filterIsInstance<FeedTab>()?.takeIf { it.isNotEmpty() } ?: FeedTab.entries
    val index = shown.indexOf(selected.value).coerceAtLeast(0)
    ScrollableTabRow(selectedTabIndex = index, edgePadding = 8.dp) {
        shown.forEachIndexed { i, tab ->
            Tab(selected = i == index, onClick = { selected.value = tab }, text = { Text(feedTabLabel(tab)) })
        }
    }
}

/** An article (kind 30023): its title (or the start of its text) and summary; a tap hands it to [onOpen]. */
@Composable
fun profileArticleRow(note: FeedNote, onOpen: (Any?) -> Any?) {
    fun tag(name: String): String? = note.tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)?.takeIf { it.isNotBlank() }
    Column(Modifier.fillMaxWidth().clickable { onOpen(note) }.padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(tag("title") ?: note.content.take(80), style = MaterialTheme.typography.titleMedium, maxLines = 2, overflow = TextOverflow.Ellipsis)
        val summary = tag("summary")
        if (summary != null) {
            Text(summary, style = MaterialTheme.typography.bodySmall, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * A row of [columns] divine posters; each item is an IndexedValue of a Reel. A tap puts the reel's
 * position in [opened].
 */
@Composable
fun profileDivineRow(row: List<*>, columns: Int, opened: MutableState<Any?>) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 2.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        for (item in row) {
            val indexed = item as IndexedValue<*>
            val reel = indexed.value as Reel
            Box(Modifier.weight(1f).aspectRatio(9f / 16f).clickable { opened.value = indexed.index }) {
                AsyncImage(model = reel.posterUrl, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxWidth())
            }
        }
        repeat(columns - row.size) { Box(Modifier.weight(1f)) }
    }
}

/**
 * A row of [columns] cells of the media grid: each note's first media link. A tap puts the cell's
 * position in [media] in [opened].
 */
@Composable
fun profileMediaRow(row: List<*>, columns: Int, media: List<*>, opened: MutableState<Any?>) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 3.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        for (item in row) {
            val url = (item as? FeedNote)?.mediaURLs?.firstOrNull() ?: item?.toString()
            Box(Modifier.weight(1f).aspectRatio(1f).clickable { opened.value = media.indexOf(item) }) {
                AsyncImage(model = url, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxWidth())
            }
        }
        repeat(columns - row.size) { Box(Modifier.weight(1f)) }
    }
}

/** The empty shop: a line saying there is nothing for sale (under the shop header, when [withHeader], that listings show here). */
@Composable
fun profileEmptyShop(withHeader: Boolean) {
    Text(
        if (withHeader) "Nothing for sale yet. Listings show here once they are published." else "Nothing for sale yet.",
        Modifier.fillMaxWidth().padding(24.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}
