/*
 * Adapts one upstream flow to what a single downstream collector needs, with [variant] fixed at
 * construction choosing the adaptation. Every call to emit casts the incoming value to the type
 * that variant expects and then forwards a projection of it, forwards it unchanged, drops it, or
 * throws. The instance keeps no state between emissions apart from its two constructor fields, so
 * each value is handled on its own.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State as DataStoreState
import androidx.datastore.core.UnInitialized
import coil.size.Dimension
import com.jaldafen.data.model.DMTrust
import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.DMConversation
import com.jaldafen.service.DMMessage
import com.jaldafen.service.`EmojiListRepository$EmojiSet`
import com.jaldafen.service.`EmojiListRepository$Library`
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that transforms, filters or delays every upstream value according to
 * [variant] before forwarding the result to [downstream].
 */
class SettingsFlowSwitch(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val variant: Byte,
) : FlowCollector<Any?> {

    /**
     * A value whose type differs from the one the variant casts to makes emit throw
     * ClassCastException before anything reaches downstream.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any variant outside 0..28, including negative byte values, falls through to the final
        // branch and is read as a HavenConfig.
        when (variant.toInt()) {
            0 -> downstream.emit((value as HavenConfig).showTranslateButton)

            1 -> downstream.emit((value as HavenConfig).showNewPostsPill)

            2 -> downstream.emit((value as HavenConfig).appearanceMode)

            3 -> downstream.emit((value as HavenConfig).themeColor)

            4 -> downstream.emit((value as HavenConfig).hideJaldaFenBadge)

            5 -> downstream.emit((value as HavenConfig).postButtons)

            6 -> {
                // Draw size -> image request size; unspecified means original size,
                // sizes below half a pixel are skipped.
                val size = value as Size
                val resolved: Any? = if (size.isUnspecified) {
                    coil.size.Size.ORIGINAL
                } else if (size.width >= 0.5f && size.height >= 0.5f) {
                    // For example, a width of 120.4 rounds to 120, while an infinite width takes
                    // Dimension.Undefined instead of a rounded number.
                    val width: Dimension = if (size.width.isFinite()) Dimension.Pixels(size.width.roundToInt()) else Dimension.Undefined
                    val height: Dimension = if (size.height.isFinite()) Dimension.Pixels(size.height.roundToInt()) else Dimension.Undefined
                    coil.size.Size(width, height)
                } else {
                    null
                }
                // The null case is a size such as 0.3 by 200, where one side is under half a
                // pixel, so nothing is emitted.
                if (resolved != null) downstream.emit(resolved)
            }

            7 -> if (value as Boolean) downstream.emit(value)

            8 -> downstream.emit((value as HavenConfig).activeBlossomMirrors)

            // If no entry is selected, including when the list is empty, null is emitted.
            9 -> downstream.emit((value as List<SelectableEntry>).firstOrNull { it.isSelected })

            10 -> downstream.emit((value as HavenConfig).saveGifsToBlossom)

            11 -> {
                // Emits the second value only when it differs from a non-empty first value.
                val (reference, candidate) = value as Pair<String?, String?>
                // For example, ("a", "b") emits "b", while ("a", "a"), ("", "b") and (null, "b")
                // emit nothing.
                if (candidate != null && reference != null &&
                    reference.isNotEmpty() && reference != candidate
                ) {
                    downstream.emit(candidate)
                }
            }

            12 -> {
                // Layout constraints -> image request size; zero constraints are skipped.
                val constraints = value as Constraints
                if (!constraints.isZero) {
                    // An unbounded side takes Dimension.Undefined in place of its maxWidth or maxHeight.
                    val width: Dimension = if (constraints.hasBoundedWidth) Dimension.Pixels(constraints.maxWidth) else Dimension.Undefined
                    val height: Dimension = if (constraints.hasBoundedHeight) Dimension.Pixels(constraints.maxHeight) else Dimension.Undefined
                    downstream.emit(coil.size.Size(width, height))
                }
            }

            13 -> {
                val config = value as HavenConfig
                // The settings are serialized to a JSON string on every emission and paired with
                // the setup-completed flag.
                downstream.emit(Pair(SettingsJson.toJson(config).toString(), config.hasCompletedSetup))
            }

            14 -> downstream.emit((value as DMTrust.Split<*>).inbox)

            15 -> downstream.emit((value as DMTrust.Split<*>).requests)

            // An empty conversation list gives a sum of 0.
            16 -> downstream.emit((value as List<DMConversation>).sumOf { it.unreadCount })

            // An empty message list gives false.
            17 -> downstream.emit((value as List<DMMessage>).any { it.isRead })

            18 -> downstream.emit((value as HavenConfig).zapsOnlyMode)

            19 -> downstream.emit((value as HavenConfig).blockedForActiveAccount())

            20 -> downstream.emit((value as HavenConfig).zapsOnlyMode)

            21 -> if ((value as List<*>).isNotEmpty()) downstream.emit(value)

            // A ReadException rethrows its exception inside the collector, Data forwards its value,
            // and the other states end the flow with an IllegalStateException.
            22 -> when (val state = value as DataStoreState<*>) {
                is ReadException<*> -> throw state.readException
                is Data<*> -> downstream.emit(state.value)
                is UnInitialized, is Final<*> -> error(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
            }

            23 -> if (value as Boolean) downstream.emit(value)

            24 -> downstream.emit(
                (value as `EmojiListRepository$Library`).sets.map { (it as `EmojiListRepository$EmojiSet`).address }.toSet()
            )

            25 -> {
                // Because emit only returns after the delay, each upstream value waits at least
                // 150 ms after the previous one has been forwarded.
                downstream.emit(value)
                delay(150L)
            }

            26 -> {
                // Loads the notes of the given page range and collects the event ids
                // they reference: quoted events, and parents / bare-repost targets.
                val (from, to, loader) = value as Triple<Number, Number, (Int) -> Iterable<FeedNote>>
                // The range runs from 'from' to 'to + 8' inclusive, so from 3 and to 5 calls the
                // loader for every page from 3 to 13, eleven calls in all.
                val notes = (from.toInt()..to.toInt() + 8).flatMap { loader(it) }
                // The linked sets drop duplicate ids but keep the order in which each id was first
                // seen.
                val quotedIds = LinkedHashSet<String>()
                val parentIds = LinkedHashSet<String>()
                for (note in notes) {
                    quotedIds.addAll(note.quotedEventIds)
                    note.parentEventId?.let { parentIds.add(it) }
                    // A reposted id counts as a parent only when the note is a bare repost.
                    note.repostedEventId?.takeIf { note.isBareRepost }?.let { parentIds.add(it) }
                }
                downstream.emit(ReferencedEventIds(quotedIds.toList(), parentIds.toList()))
            }

            27 -> downstream.emit((value as HavenConfig).showReposts)

            28 -> downstream.emit((value as HavenConfig).showReplies)

            else -> downstream.emit((value as HavenConfig).globalShowsEveryone)
        }
    }
}
