/*
 * The rows of the notes widget (FeedSectionsKt.FeedSection, through WidgetFeedListContent): a
 * header with the list's title and the snapshot's age, then as many notes as the widget's height
 * holds, each drawn by FeedSectionsKt.NoteThumbnail (opening the app on "note/<id>"): the author's
 * avatar when the feed settings ask for avatars, the name and age, and the note's text in two
 * lines in the comfortable density, one in compact.
 * Before the first snapshot, and with no notes, one line says so (as the mosaic widget does).
 * No file held it; it is written from its caller and the snapshot's note fields. My reading where
 * the callers fix no detail: the titles, the row heights that decide how many notes fit (52 dp
 * comfortable, 26 dp compact, at most 8 rows: a Glance column holds at most 10 children).
 */
@file:JvmName("WidgetNoteRows")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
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
    // The thumbnail's last two arguments are the text's line count and the time the note's age is counted to.
    val now = System.currentTimeMillis()
    for (note in notes.take(fits)) {
        val avatar = if (showAvatars) images[note.author] as? Bitmap else null
        FeedSectionsKt.NoteThumbnail(context, note, avatar, if (compact) 1 else 2, now, currentComposer, 0)
    }
}
