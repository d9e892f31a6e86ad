/*
 * Maps a single untyped argument to a result chosen by a fixed byte index. Depending on the index,
 * it parses note content, extracts ids or category labels, quotes strings, builds option items,
 * sets flags, or toggles a config setting. A wrong argument type for the chosen index fails with a
 * ClassCastException at the cast.
 */
package unnamed

import com.jaldafen.data.model.FeedMode
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedThread
import com.jaldafen.data.model.FeedThreadGrouping
import com.jaldafen.data.model.FeedThreadReplies
import com.jaldafen.data.model.LiveStream
import com.jaldafen.relay.HavenConfig
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlinx.serialization.json.JsonBuilder

import java.util.ArrayList
import java.util.Collections

class FeedSwitch(
    val index: Byte
) :
    Function1<Any?, Any?> {
    // Each index selects one of the mappings this function performs
    override operator fun invoke(p1: Any?): Any? {
        when(index.toInt()) {
            // Indexes 0-3, 26, 27 and 28 are built by no file, and what they call stands in no file
            // (FeedNote.parseContent/parseTags/fromSource/parseReferences, NoteSource, OptionItem,
            // EffectUtils.keyFor, FeedModeStore, FeedThreadGrouping.fromKey, FeedThreadReplies.fromKey).
            // Their lines are kept here as they stood, until those names are written:
            // 0 -> return FeedNote.parseContent(p1 as String)
            // 1 -> return FeedNote.parseTags(p1 as String)
            // 2 -> return FeedNote.fromSource(p1 as NoteSource)
            // 3 -> return FeedNote.parseReferences(p1 as String)
            4 -> return (p1 as FeedThread).rootId
            5 -> return if ((p1 as FeedThread).entries.size > 1) "thread" else "single"
            6 -> return (p1 as FeedNote).id
            7 -> {
                val note = (p1 as FeedNote)
                // Kinds 6 and 16 count as reposts before media is checked, so a repost that
                // carries media URLs still gives "repost".
                return if (note.kind != 6 && note.kind != 16) {
                    if (note.mediaURLs.isNotEmpty()) "media" else "note"
                } else "repost"
            }
            8 -> return Unit
            9 -> { (p1 as SemanticsPropertyReceiver).contentDescription = "Loading feed"; return Unit }
            10 -> return Unit
            11 -> return Unit
            12 -> { StreamNotifier.show(p1 as LiveStream); return Unit }
            // FeedRepository's Json: kotlinx JsonBuilder, unknown keys ignored.
            13 -> { (p1 as JsonBuilder).ignoreUnknownKeys = true; return Unit }
            // Each call returns a new synchronized list, so callers never share one.
            14 -> return Collections.synchronizedList(ArrayList<Any?>())
            // Quotes the value without escaping it. For indexes 15 and 24 a null argument becomes
            // the text null inside quotes.
            15 -> return "\"${p1 as String?}\""
            16 -> return "\"${p1 as String}\""
            17 -> return "\"${p1 as String}\""
            18 -> return "\"${p1 as String}\""
            19 -> return "\"${p1 as String}\""
            20 -> return "\"${p1 as String}\""
            21 -> return "\"${p1 as String}\""
            22 -> return "\"${p1 as String}\""
            23 -> return (p1 as FeedNote).kind == 1068
            24 -> return "\"${p1 as String?}\""
            25 -> { (p1 as JsonBuilder).ignoreUnknownKeys = true; return Unit }
            // 26 -> {
            //     val mode = p1 as FeedMode
            //     // The last argument is true only when this mode equals the one currently selected
            //     // in FeedModeStore.
            //     return OptionItem(EffectUtils.keyFor(mode), mode.displayName, FeedModeStore.selected.value == mode)
            // }
            // 27 -> return FeedThreadGrouping.fromKey(p1 as String)
            // 28 -> return FeedThreadReplies.fromKey(p1 as String)
            else -> {
                // Every index above 28 takes this branch and returns a copy with autoLoadNewPosts
                // flipped, leaving the input as it was.
                val config = p1 as HavenConfig
                return config.copy(autoLoadNewPosts = !config.autoLoadNewPosts)
            }
        }
    }
}
