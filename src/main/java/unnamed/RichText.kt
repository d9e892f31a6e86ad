/*
 * A note's text in the feed (NoteItem, NoteCardContent), with what follows it ([trailing]: the
 * note's link cards, ContentLinkRenderer). No file held it; written from those calls in its
 * plainest form, a reading: the text at [fontSize] and [lineHeight] (packed TextUnits), at most
 * [maxLines] lines when that is above 0, selectable when [selectable], a tap running [onClick]. The
 * event id, profiles, media and card-link sets are handed on by the callers but not read here.
 */
@file:JvmName("RichText")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun richText(
    eventId: String,
    text: String,
    profiles: Map<*, *>?,
    mediaUrls: Set<*>?,
    cardLinks: Set<*>?,
    fontSize: Long,
    lineHeight: Long,
    modifier: Modifier?,
    onClick: (() -> Unit)?,
    selectable: Boolean,
    maxLines: Int,
    trailing: @Composable () -> Unit,
) {
    Column(modifier ?: Modifier) {
        val body: @Composable () -> Unit = {
            Text(
                text,
                if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
                color = Color(AppColors.primaryText().toULong()),
                fontSize = unpackTextUnit(fontSize),
                lineHeight = unpackTextUnit(lineHeight),
                maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            )
        }
        if (selectable) SelectionContainer { body() } else body()
        trailing()
    }
}
