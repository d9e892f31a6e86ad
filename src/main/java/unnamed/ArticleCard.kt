/*
 * Renders one long-form article note as a tappable feed card. The metadata, preview text, topics,
 * locked status, reading time and external link are all derived from the note inside remember
 * blocks, so they are recomputed only when the note changes. The author's profile streams from the
 * profile store of the NostrService, which is reached through a Hilt entry point. A tap calls
 * onClick. A long press works only when buildOpenLink finds a link; it gives haptic feedback and
 * expands a dropdown of link actions. The footer shows the author, the date, and either a locked
 * marker or the reading time.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jaldafen.data.model.ArticleMeta
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.GatedArticle
import com.jaldafen.data.model.GatedArticleTeaser
import com.jaldafen.data.model.FeedProfile
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import java.text.DateFormat
import java.util.Locale

/**
 * Middle-dot separator for the footer row. Its semantics are cleared so screen readers skip the
 * decorative dot.
 */
@Composable
fun showSeparator() {
    Text(
        "·",
        modifier = Modifier.clearAndSetSemantics { },
        color = Color(AppColors.secondaryText().toULong()),
        fontSize = 12.sp,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun showArticleCard(note: FeedNote, onClick: () -> Unit) {
    val colors = localColors.current
    // Keyed on id and tags, so the metadata is rebuilt only when the note's identity or its tags
    // change, not on every recomposition.
    val meta = remember(note.id, note.tags) { ArticleMeta.from(note) }
    val summary = remember(note.id, note.tags) {
        // Combines the summary from the metadata with a teaser body taken from the note. The
        // summary text below is drawn only when this returns non-null.
        ArticleMeta.previewText(meta.summary, GatedArticleTeaser.previewBody(note))
    }
    val topics = remember(note.id, note.tags) {
        // Keeps tags shaped like ["t", value] with a non-blank value, lowercased with Locale.ROOT
        // so that case variants merge in distinct, and caps the result at three chips. For
        // example, [t, Bitcoin], [t, bitcoin], [t, " "], [t, art] gives bitcoin, art.
        note.tags
            .filter { it.size >= 2 && it[0] == "t" && !it[1].isBlank() }
            .map { it[1].lowercase(Locale.ROOT) }
            .distinct()
            .take(3)
    }
    val isLocked = remember(note.id, note.tags) { GatedArticle.from(note) != null }
    // Keyed only on id because only the content is read. A null result means no reading-time label
    // is shown.
    val readingTime = remember(note.id) { ArticleMeta.readingTimeMinutes(note.content) }
    val context = LocalContext.current
    // Resolved once per context to reach NostrService from inside a composable.
    val entryPoint = remember(context) {
        EntryPoints.get(context.applicationContext, NostrServiceEntryPoint::class.java)
    }
    val bv = entryPoint.nostrService()
    @Suppress("UNCHECKED_CAST")
    val profiles = bv.profiles as StateFlow<Map<String, FeedProfile>>
    val profileFlow = remember(note.pubkey) {
        // Narrows the whole profile map to this author's entry and drops repeated values, so
        // updates for other authors don't recompose this card.
        profiles.map { it[note.pubkey] }.distinctUntilChanged()
    }
    // The initial value is read synchronously from the current map, so the first frame already
    // shows any cached profile.
    val profile by profileFlow.collectAsState(profiles.value[note.pubkey])
    val shape = RoundedCornerShape(14.dp)
    val haptic = LocalHapticFeedback.current
    val opened = remember(note.id, note.tags) {
        // Null when there is nothing to open. In that case the long press and the dropdown are
        // both disabled.
        ExternalLinks.buildOpenLink(note.kind, note.pubkey, note.tags)
    }
    // Keyed on id, so the menu starts closed again whenever the card shows a different note.
    val menuExpanded = remember(note.id) { mutableStateOf(false) }
    // Long press opens the link menu, only when the note has a link.
    val onLongClick: (() -> Unit)? = if (opened == null) {
        null
    } else {
        // Remembered so that the same lambda instance reaches combinedClickable across
        // recompositions.
        remember(haptic, menuExpanded) {
            {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                menuExpanded.value = true
            }
        }
    }

    // The long-click label comes from the link's label, so accessibility services announce what a
    // long press does.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .fillMaxWidth()
            .clip(shape)
            .background(Color(AppColors.cardBackground().toULong()))
            .border(0.5.dp, Color(AppColors.outline().toULong()), shape)
            .combinedClickable(
                onClickLabel = "Read article",
                onLongClickLabel = opened?.label,
                onLongClick = onLongClick,
                onClick = onClick,
            ),
    ) {
        val imageUrl = meta.imageUrl
        if (imageUrl != null) {
            // Header image shown only when the metadata has a URL. The request is sized at 800 by
            // 800 and cropped into a 160 dp band over a placeholder background.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageUrl)
                    .size(800, 800)
                    .crossfade(100)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(160.dp)
                    .background(Color(AppColors.surfaceVariant().toULong())),
                contentScale = ContentScale.Crop,
            )
        }
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                meta.title,
                color = Color(AppColors.primaryText().toULong()),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 23.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
            if (summary != null) {
                Text(
                    summary,
                    color = Color(AppColors.secondaryText().toULong()),
                    fontSize = 14.sp,
                    lineHeight = 19.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
            }
            if (topics.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    topics.forEach { topic ->
                        Text(
                            topic,
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(Color(colors.secondary.toULong()).copy(alpha = 0.12f))
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = Color(colors.secondary.toULong()),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1,
                        )
                    }
                }
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Without a loaded profile, the name falls back to "npub…" and the pubkey's last 6
                // characters.
                val name = profile?.bestName ?: "npub…${note.pubkey.takeLast(6)}"
                val pictureUrl = profile?.pictureURL
                // The avatar's semantics are cleared because the name text next to it is read
                // instead.
                ProfileAvatarRow(pictureUrl, note.pubkey, 22f, Modifier.clearAndSetSemantics { }, name)
                // A weight with fill set to false lets a long name shrink and ellipsize so the
                // date and status still fit, while a short name takes only its own width.
                Text(
                    name,
                    modifier = Modifier.weight(1f, fill = false),
                    color = Color(AppColors.secondaryText().toULong()),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                showSeparator()
                // Medium date style in the device's default locale, formatted again on each
                // recomposition.
                val date = DateFormat.getDateInstance(DateFormat.MEDIUM).format(meta.publishedAt)
                Text(
                    date,
                    color = Color(AppColors.secondaryText().toULong()),
                    fontSize = 12.sp,
                    maxLines = 1,
                )
                // Locked status takes precedence, so a gated article never shows a reading time
                // even when one was computed.
                if (isLocked) {
                    showSeparator()
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            Icons.Filled.Lock,
                            contentDescription = null,
                            modifier = Modifier.size(12.dp),
                            tint = Color(colors.accent.toULong()),
                        )
                        Text(
                            "Locked",
                            color = Color(colors.secondary.toULong()),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            maxLines = 1,
                        )
                    }
                } else if (readingTime != null) {
                    showSeparator()
                    Text(
                        "$readingTime min read",
                        color = Color(AppColors.secondaryText().toULong()),
                        fontSize = 12.sp,
                        maxLines = 1,
                    )
                }
            }
        }
        // The menu is placed inside the card's Column. ArticleLinkMenuItems gets the expanded
        // state, the context and the link.
        if (opened != null) {
            DropdownMenu(
                expanded = menuExpanded.value,
                onDismissRequest = { menuExpanded.value = false },
            ) {
                ArticleLinkMenuItems(menuExpanded, context, opened)
            }
        }
    }
}
