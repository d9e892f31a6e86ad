/*
 * The rows of the notes widget (FeedSectionsKt.FeedSection, through WidgetFeedListContent): a
 * header with the list's title and the snapshot's age, then as many notes as the widget's height
 * holds, each opening the app on "note/<id>" (the route the widget's other note cards open). A row
 * shows the author's avatar when the feed settings ask for avatars, the author's name and the
 * note's text: two lines of text in the comfortable density, one line with the name in compact.
 * Before the first snapshot, and with no notes, one line says so (as the mosaic widget does).
 * No file held it; it is written from its caller and the snapshot's note fields. My reading where
 * the callers fix no detail: the titles, the row heights that decide how many notes fit (52 dp
 * comfortable, 26 dp compact, at most 8 rows: a Glance column holds at most 10 children), the
 * avatar sizes and the name's fallback (the first 8 characters of the author key).
 */
@file:JvmName("WidgetNoteRows")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.jaldafen.widget.FeedSectionsKt
import com.jaldafen.widget.VaultSnapshot

private const val HEADER_HEIGHT_DP = 22f
private const val ROW_HEIGHT_COMFORTABLE_DP = 52f
private const val ROW_HEIGHT_COMPACT_DP = 26f
private const val MAX_ROWS = 8

private fun textColor(alpha: Float = 1f): ColorProvider =
    ColorProvider(Color(AppColors.primaryText().toULong()).copy(alpha = alpha))

@Composable
fun NoteRows(
    context: Context,
    snapshot: VaultSnapshot,
    notes: List<VaultSnapshot.SnapshotNote>,
    showMentions: Boolean,
    size: Long,
    density: Int,
    images: Map<String, *>,
    showAvatars: Boolean,
) {
    val compact = density == FeedDensity.COMPACT.ordinal
    Row(modifier = GlanceModifier.fillMaxWidth().padding(bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = if (showMentions) "Mentions" else "Feed",
            style = TextStyle(color = textColor(), fontSize = 13.sp, fontWeight = FontWeight.Bold),
            modifier = GlanceModifier.defaultWeight(),
        )
        Text(
            text = FeedSectionsKt.formatLastUpdated(snapshot.updatedAt),
            style = TextStyle(color = textColor(0.72f), fontSize = 11.sp),
        )
    }
    if (snapshot.updatedAt <= 0L || notes.isEmpty()) {
        val message = when {
            snapshot.updatedAt <= 0L -> "Open Nostr Vault to load your notes"
            showMentions -> "No mentions yet"
            else -> "No notes yet"
        }
        Text(text = message, style = TextStyle(color = textColor(0.72f), fontSize = 12.sp))
        return
    }
    // The height is the low 32 bits of the packed size (GlanceModifiers.packedSizeOf); the list
    // column is padded 12 on each side (FeedSectionsKt.Padding).
    val height = Float.fromBits((size and 0xFFFFFFFFL).toInt())
    val rowHeight = if (compact) ROW_HEIGHT_COMPACT_DP else ROW_HEIGHT_COMFORTABLE_DP
    val fits = ((height - 2 * FeedSectionsKt.Padding - HEADER_HEIGHT_DP) / rowHeight).toInt().coerceIn(1, MAX_ROWS)
    for (note in notes.take(fits)) {
        val name = note.displayName?.takeIf { it.isNotBlank() } ?: note.author.take(8)
        Row(
            modifier = GlanceModifier.fillMaxWidth().padding(vertical = 3.dp)
                .clickable(actionFor(context, "note/" + note.id)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val avatar = images[note.author] as? Bitmap
            if (showAvatars && avatar != null) {
                val side = if (compact) 20.dp else 32.dp
                Image(
                    provider = ImageProvider(avatar),
                    contentDescription = name,
                    contentScale = ContentScale.Crop,
                    modifier = GlanceModifier.size(side).cornerRadius(side / 2),
                )
                Spacer(modifier = GlanceModifier.width(8.dp))
            }
            if (compact) {
                Text(
                    text = name + " \u00b7 " + note.text,
                    style = TextStyle(color = textColor(), fontSize = 12.sp),
                    maxLines = 1,
                    modifier = GlanceModifier.defaultWeight(),
                )
            } else {
                Column(modifier = GlanceModifier.defaultWeight()) {
                    Text(
                        text = name,
                        style = TextStyle(color = textColor(), fontSize = 12.sp, fontWeight = FontWeight.Medium),
                        maxLines = 1,
                    )
                    Text(
                        text = note.text,
                        style = TextStyle(color = textColor(0.72f), fontSize = 12.sp),
                        maxLines = 2,
                    )
                }
            }
        }
    }
}
