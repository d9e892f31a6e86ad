/*
 * Runs one of many small, unrelated conversions, picked by the byte token fixed at construction:
 * building ids, reading fields, resetting config fields, setting up navigation, building
 * transitions and restoring saved selection state. invoke casts its argument to the type each
 * token expects, so a wrong argument type throws ClassCastException. Branches that only act for
 * their side effect return UnitResult.INSTANCE. Any token above 28 falls to the else branch, which
 * hides a NoteState.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.SearchWireMessage
import com.jaldafen.relay.HavenConfig

class NoteTransform(
    private val token: Byte
) : ValueMapper {
    override fun invoke(it: Any?): Any? {
        val unit = UnitResult.INSTANCE
        return when (token.toInt()) {
            0 -> {
                SinkHelpers.setDescription(it as EventSink2, "Clear")
                unit
            }

            // Prefixes the note id, so id "ab12" yields "foryou-ab12".
            1 -> StringJoin.join("foryou-", (it as FeedNote).id)

            2 -> it as String

            3 -> ((it as AuthorInfo).value as Keyed).key

            4 -> {
                it as EventSink2
                unit
            }

            5 -> (it as FeedNote).id

            6 -> (it as AuthorInfo).value

            7 -> (it as FeedNote).pubkey

            8 -> (it as HavenConfig).copy(dismissedHints = emptyList())

            9 -> SearchWireMessage.configure(it as NoteState)

            10 -> {
                (it as EventSink2).set(SinkKeys.MARKER, unit)
                unit
            }

            11 -> {
                val location = it as Location
                val packed = location.packedValue
                // Both halves holding NaN marks an unspecified location.
                if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                    // The high 32 bits become the first float and the low 32 bits the second,
                    // which undoes the packing done by token 12.
                    Vector2(
                        Float.fromBits((packed shr 32).toInt()),
                        Float.fromBits((location.packedValue and 0xffffffffL).toInt())
                    )
                } else {
                    VectorDefaults.UNSPECIFIED
                }
            }

            12 -> {
                val vector = it as Vector2
                val high = vector.first.toRawBits().toLong()
                // The mask stops sign extension of a negative Int from overwriting the high half.
                // For example, (1f, 2f) packs to 0x3F80000040000000.
                val packed = (vector.second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
                Location(packed)
            }

            13 -> (it as ListEntry).key

            14 -> LongState(it as Long)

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
                    val item = (saver.restore as ValueMapper).invoke(savedItems[i]) as SelectableItem?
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
                    // WritingDirection constant.
                    val startDirection = WritingDirection.valueOf(startDirectionName)
                    val endDirection = WritingDirection.valueOf(endDirectionName)
                    val span = SelectionSpan(
                        SelectionAnchor(startDirection, startOffset, startId),
                        SelectionAnchor(endDirection, endOffset, endId),
                        crossed
                    )
                    holder.span.value = span
                }
                holder
            }

            16 -> {
                (it as NoteState).enabled = true
                unit
            }

            17 -> it

            18 -> (it as ItemSequence).iterator()

            // Returns a Boolean that is true only for a null input.
            19 -> it == null

            20 -> {
                val request = it as FeedRequest
                // Targets the setup route with id -1, as a single-top launch that does not restore
                // saved state.
                request.setRoute("setup")
                request.setId(-1)
                request.singleTop = true
                request.restoreState = false
                unit
            }

            21 -> {
                it as ContentScope
                val enterSpec = Tweens.standard()
                val enterOffset = SlideInOffset(OffsetFunctions(10.toByte()))
                val enter = EnterEffect(
                    TransitionValues(null, SlideSpec(enterOffset, enterSpec), null, null, null, 125)
                ).plus(FadeTransitions.fadeIn(Tweens.standard(), 2))
                val exitSpec = Tweens.standard()
                // The exit offset uses this class with token 22, which negates an Int. Enter and
                // exit both use the standard tween, the same 125 value and a matching fade.
                val exitOffset = SlideOutOffset(NoteTransform(22.toByte()), 5.toByte())
                TransitionPairs.together(
                    enter,
                    ExitEffect(
                        TransitionValues(null, SlideSpec(exitOffset, exitSpec), null, null, null, 125)
                    ).plus(FadeTransitions.fadeOut(Tweens.standard(), 2))
                )
            }

            22 -> -(it as Int)

            23 -> (it as HavenConfig).copy(relayEnabled = true, onboardingComplete = true)

            // The byte becomes two lowercase hex digits, and a negative byte is read as unsigned,
            // so 10 gives "0a" and -1 gives "ff".
            24 -> String.format("%02x", it as Byte)

            // Wraps the text in double quotes, so abc becomes "abc". Token 26 gives the same
            // result.
            25 -> TextHelpers.concat("\"", it as String, "\"")

            26 -> TextHelpers.concat("\"", it as String, "\"")

            // Clears the owner's identity fields, while copy keeps every other config field.
            27 -> (it as HavenConfig).copy(ownerNpub = "", ownerName = null, ownerPicture = null)

            28 -> (it as HavenConfig).copy(importStartDate = "2023-01-01")

            else -> {
                (it as NoteState).visible = false
                unit
            }
        }
    }
}
