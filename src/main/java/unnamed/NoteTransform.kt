/*
 * Runs one of many small, unrelated conversions, picked by the byte token fixed at construction:
 * building ids, reading fields, resetting config fields, setting up navigation, building
 * transitions and restoring saved selection state. invoke casts its argument to the type each
 * token expects, so a wrong argument type throws ClassCastException. Branches that only act for
 * their side effect return UnitResult.INSTANCE. Any token above 28 falls to the else branch, which
 * turns off a Json builder's lenient parsing.
 */
// Foundation's Selection (token 15) is internal to the library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.navigation.NavOptionsBuilder
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.SearchWireMessage
import com.jaldafen.relay.HavenConfig
import kotlinx.serialization.json.JsonBuilder

class NoteTransform(
    private val token: Byte
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        val unit = Unit
        return when (token.toInt()) {
            0 -> {
                (it as SemanticsPropertyReceiver).contentDescription = "Clear"
                unit
            }

            // Prefixes the note id, so id "ab12" yields "foryou-ab12".
            1 -> "foryou-" + (it as FeedNote).id

            2 -> it as String

            3 -> ((it as IndexedValue<*>).value as Map.Entry<*, *>).key

            4 -> {
                it as SemanticsPropertyReceiver
                unit
            }

            5 -> (it as FeedNote).id

            6 -> (it as IndexedValue<*>).value

            7 -> (it as FeedNote).pubkey

            8 -> (it as HavenConfig).copy(recentSearches = emptyList())

            9 -> SearchWireMessage.configure(it as JsonBuilder)

            10 -> {
                (it as SemanticsPropertyReceiver)[SemanticsProperties.LinkTestMarker] = unit
                unit
            }

            11 -> {
                val location = it as Offset
                val packed = location.packedValue
                // Both halves holding NaN marks an unspecified location.
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    // The high 32 bits become the first float and the low 32 bits the second,
                    // which undoes the packing done by token 12.
                    AnimationVector2D(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((location.packedValue and 0xffffffffL).toInt())
                    )
                } else {
                    AnimationVector2D(Float.NaN, Float.NaN)
                }
            }

            12 -> {
                val vector = it as AnimationVector2D
                val high = vector.v1.toRawBits().toLong()
                // The mask stops sign extension of a negative Int from overwriting the high half.
                // For example, (1f, 2f) packs to 0x3F80000040000000.
                val packed = (vector.v2.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
                Offset(packed)
            }

            13 -> (it as Map.Entry<*, *>).key

            14 -> mutableLongStateOf(it as Long)

            15 -> {
                // Restores a selection holder from its saved list form.
                val saved = it as List<*>
                val holder = SelectionHolder()
                // Layout of the saved list: index 0 holds the saved items, 1 the start offset, 2
                // and 3 the start id and direction name, 4 to 6 the end offset, id and direction
                // name, and 7 the crossed flag.
                val savedItems = saved[0] as List<*>
                val saver = SelectableItem.SAVER
                val items = ArrayList<SelectableItem>(savedItems.size)
                for (i in 0 until savedItems.size) {
                    // Entries that the saver restores as null are dropped, so the restored list
                    // can be shorter than the saved one.
                    val item = saver.restore(savedItems[i]!!)
                    if (item != null) {
                        items.add(item)
                    }
                }
                holder.items.value = items
                // A null start offset means no span was saved, and the span is then left as the
                // new holder set it.
                val startOffset = saved[1] as? Int
                if (startOffset != null) {
                    val startId = saved[2] as Long
                    val startDirectionName = saved[3] as String
                    val endOffset = saved[4] as Int
                    val endId = saved[5] as Long
                    val endDirectionName = saved[6] as String
                    val crossed = saved[7] as Boolean
                    // valueOf throws IllegalArgumentException when a saved name matches no
                    // ResolvedTextDirection constant.
                    val startDirection = ResolvedTextDirection.valueOf(startDirectionName)
                    val endDirection = ResolvedTextDirection.valueOf(endDirectionName)
                    val span = Selection(
                        Selection.AnchorInfo(startDirection, startOffset, startId),
                        Selection.AnchorInfo(endDirection, endOffset, endId),
                        crossed
                    )
                    holder.span.value = span
                }
                holder
            }

            16 -> {
                (it as JsonBuilder).ignoreUnknownKeys = true
                unit
            }

            17 -> it

            18 -> (it as Sequence<*>).iterator()

            // Returns a Boolean that is true only for a null input.
            19 -> it == null

            20 -> {
                val request = it as NavOptionsBuilder
                // Pops back to the setup route, the setup route included.
                request.popUpTo("setup") { inclusive = true }
                unit
            }

            21 -> {
                it as AnimatedContentTransitionScope<*>
                // The new screen slides in from the right while the old one slides out to the left.
                val enter = slideInHorizontally(tween()) { width -> width }.plus(fadeIn(tween()))
                // The exit offset uses this class with token 22, which negates an Int. Enter and
                // exit both use the standard tween and a matching fade.
                @Suppress("UNCHECKED_CAST")
                val exitOffset = NoteTransform(22.toByte()) as (Int) -> Int
                enter togetherWith slideOutHorizontally(tween(), exitOffset).plus(fadeOut(tween()))
            }

            22 -> -(it as Int)

            23 -> (it as HavenConfig).copy(relayEnabled = true, hasCompletedSetup = true)

            // The byte becomes two lowercase hex digits, and a negative byte is read as unsigned,
            // so 10 gives "0a" and -1 gives "ff".
            24 -> String.format("%02x", it as Byte)

            // Wraps the text in double quotes, so abc becomes "abc". Token 26 gives the same
            // result.
            25 -> "\"" + (it as String) + "\""

            26 -> "\"" + (it as String) + "\""

            // Clears the owner's identity fields, while copy keeps every other config field.
            27 -> (it as HavenConfig).copy(ownerNpub = "", ownerName = null, ownerPicture = null)

            28 -> (it as HavenConfig).copy(importStartDate = "2023-01-01")

            else -> {
                (it as JsonBuilder).isLenient = false
                unit
            }
        }
    }
}
