/*
 * The program's own names that StorageBreakdownContent (the local relay's storage breakdown) calls
 * and no file held. Each is written from that caller in its plainest working form; each is a
 * reading where said:
 *   - formatCount: a count as text, with thousands grouped ("12,345").
 *   - VaultCountStatus: the line over the private kinds (articles, reactions, messages, zaps) whose
 *     counts wait for the user's approval, with the approve button (a reading: the button runs the
 *     screen's approvePrivateCounts; while the state is COUNTING a spinner stands in its place).
 *   - EntryList: a category's expanded rows, each kind's name (NostrKinds.kindNames, else
 *     "Kind N"; the unlisted rest, whose kind is null, "Other kinds") and its count.
 *   - CategoryCount (a category with its count, own count and kind rows), GoodMorningStats (the
 *     good mornings sent and received, overall and today: which figure is which is a reading),
 *     PaddingState (the private counts' approval state), StorageBreakdownStore (the relay store's
 *     figures shown at the top: its events and bytes, a reading), KindIcons (material icons per
 *     category, a reading), CacheIcons (the built-once icon vectors of the media and cache rows),
 *     TimeRangeFormatter with RangeLabelLambda and TodayLabelLambda (the good mornings line: "N sent
 *     · M received", a reading).
 */
@file:JvmName("StorageBreakdownUi")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article
import androidx.compose.material.icons.automirrored.filled.Notes
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FormatQuote
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/** [count] with its thousands grouped. */
fun formatCount(count: Int): String = String.format(Locale.ROOT, "%,d", count)

/** The private kinds that wait for counting, and the button that allows it. */
@Composable
fun VaultCountStatus(
    articles: Boolean,
    reactions: Boolean,
    messages: Boolean,
    zaps: Boolean,
    state: PaddingState?,
    onApprove: () -> Unit,
) {
    val kinds = listOfNotNull(
        "articles".takeIf { articles },
        "reactions".takeIf { reactions },
        "messages".takeIf { messages },
        "zaps".takeIf { zaps },
    )
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            "Your private " + kinds.joinToString(", ") + " are not counted yet",
            Modifier.weight(1f),
            color = Color(AppColors.secondaryText().toULong()),
            fontSize = 13.sp,
        )
        if (state == PaddingState.COUNTING) {
            CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
        } else {
            TextButton(onClick = onApprove) { Text("Count them") }
        }
    }
}

/** A category's kind rows: each kind's name and its count. */
@Composable
fun EntryList(entries: List<*>) {
    Column(Modifier.fillMaxWidth().padding(start = 56.dp, end = 16.dp, bottom = 8.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        for (entry in entries) {
            val row = entry as NostrKindRow
            val name = row.kind?.let { kind -> (NostrKinds.kindNames[kind] as String?)?.takeIf { it.isNotEmpty() } ?: "Kind $kind" } ?: "Other kinds"
            Row(Modifier.fillMaxWidth()) {
                Text(name, Modifier.weight(1f), color = Color(AppColors.secondaryText().toULong()), fontSize = 13.sp)
                Text(formatCount(row.count), color = Color(AppColors.textMuted().toULong()), fontSize = 13.sp)
            }
        }
    }
}

/** One category of the breakdown: its events, the user's own (null when not shown) and its kind rows. */
class CategoryCount(
    @JvmField val category: KindGroup,
    @JvmField val count: Int,
    @JvmField val ownCount: Int?,
    @JvmField val entries: List<*>,
)

/** The good mornings: sent and received, overall and today. */
class GoodMorningStats(
    @JvmField val overallPrimary: Int,
    @JvmField val overallSecondary: Int,
    @JvmField val todayPrimary: Int,
    @JvmField val todaySecondary: Int,
)

/** Where the private counts stand: waiting for the user, or being counted. */
enum class PaddingState { WAITING, COUNTING }

/** The relay store's figures at the top of the breakdown: its events and their bytes on disk. */
class StorageBreakdownStore(@JvmField val events: Int, @JvmField val bytes: Long)

/** The categories' icons. */
object KindIcons {
    @JvmField val articlesIcon: ImageVector = Icons.AutoMirrored.Filled.Article
    @JvmField val reactionsIcon: ImageVector = Icons.Filled.Favorite
    @JvmField val messagesIcon: ImageVector = Icons.Filled.Email
    @JvmField val profileIcon: ImageVector = Icons.Filled.Person
    @JvmField val zapsIcon: ImageVector = Icons.Filled.Bolt
    @JvmField val notesIcon: ImageVector = Icons.AutoMirrored.Filled.Notes
    @JvmField val highlightsIcon: ImageVector = Icons.Filled.FormatQuote
}

/** The media and cache rows' icons, built on first use. */
object CacheIcons {
    @JvmField var permMediaIcon: ImageVector? = null
    @JvmField var cachedIcon: ImageVector? = null
}

/** The good mornings line: the first figure grouped, then the label of the second. */
object TimeRangeFormatter {
    /** A digit followed by whole groups of three digits up to the end: where a comma goes. */
    @JvmField val pattern = Regex("(\\d)(?=(\\d{3})+$)")

    @JvmStatic
    fun format(primary: Int, secondary: Int, label: (Int) -> String): String =
        pattern.replace(primary.toString(), "$1,") + " sent \u00b7 " + label(secondary)
}

private fun receivedLabel(count: Int): String = TimeRangeFormatter.pattern.replace(count.toString(), "$1,") + " received"

/** The overall line's label of the second figure. */
class RangeLabelLambda {
    companion object {
        @JvmField val INSTANCE: kotlin.reflect.KFunction1<Int, String> = ::receivedLabel
    }
}

/** Today's line's label of the second figure. */
class TodayLabelLambda {
    companion object {
        @JvmField val INSTANCE: kotlin.reflect.KFunction1<Int, String> = ::receivedLabel
    }
}
