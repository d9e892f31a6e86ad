/*
 * Routes one callback signature to about thirty unrelated small actions, chosen by the fixed kind
 * byte and run against the captured instance. The branches cover drawing a gradient overlay and a
 * waveform badge, writing accessibility descriptions, releasing or resetting state when a job
 * completes, drag and drop traversal, formatting edit commands for a debug list, building list
 * keys, and parsing a relay OK reply. The object keeps no state beyond its two constructor values,
 * so each instance always runs the same branch. Callers must pair each kind with the instance and
 * argument types that its branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.serialization.json.booleanOrNull
import android.net.Uri
import com.jaldafen.data.model.FeedDashboardSnapshot
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.MarketListing
import com.jaldafen.data.model.PollStatusFilter
import com.jaldafen.data.model.PopularFilter
import com.jaldafen.fips.KioskDailyBudget
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.`EmojiListRepository$EmojiSet`
import com.jaldafen.service.emoji.EmojiCopyManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.jaldafen.service.NostrEvent
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.LinkedHashSet
import java.util.Locale
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.runtime.collection.MutableVector
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray

/**
 * instance is the receiver that the selected branch casts and works on, and kind picks the branch;
 * both are fixed when the object is built.
 */
class DispatchLambda4(
    val instance: Any?,
    val kind: Byte,
) : (Any?) -> Any? {

    /**
     * Fixes kind 11, so the result formats EditCommands and marks the one that is identical to
     * command.
     */
    constructor(command: EditCommand, processor: EditProcessor) : this(command, 11)

    /**
     * Each branch casts instance and value on entry, so a mismatched pairing throws
     * ClassCastException. Branches that only act return Unit, and any kind outside 0 to 28 falls
     * to the last branch, which builds a "type-id" key such as "follow-42".
     */
    override fun invoke(value: Any?): Any? = when (kind.toInt()) {
        0 -> {
            instance as AppColors
            val scope = value as ContentDrawScope
            // Content is drawn first so that the gradient rectangle lands on top of it.
            scope.drawContent()
            val gradient = listOf(
                Color(instance.accent.toULong()),
                Color(instance.secondary.toULong()),
            )
            // The gradient runs from the origin to the infinite offset, across the whole size.
            scope.drawRect(
                Brush.linearGradient(gradient, Offset.Zero, Offset.Infinite),
                blendMode = BlendMode.SrcIn,
            )
            Unit
        }

        1 -> {
            instance as DirectMessageManager
            // The cause is never read, so normal and failed completion both clear connecting.
            val cause = value as Throwable?
            instance.isStarted.set(false)
            Unit
        }

        2 -> {
            // NavController.navigate(route) (the mask 6 took the defaults of navOptions and
            // navigatorExtras): the instance is the screen's NavController.
            instance as NavController
            val path = value as String
            instance.navigate(path)
            Unit
        }

        // Kind 3 stood here: datastore-core's write-failure step (DataStoreImpl caching the final state on a failure),
        // which stands in the library itself.

        4 -> {
            instance as Pair<*, *>
            (value as SemanticsPropertyReceiver).contentDescription = instance.first as String
            Unit
        }

        // Kind 5 stood here: coil's disk cache journal-error flag (DiskLruCache's faulting sink callback),
        // which stands in the library itself.

        6 -> {
            instance as ActivityIndicator
            val unreadCount = value as SemanticsPropertyReceiver
            // With no new activity, the state description is left unset.
            if (instance.hasNewActivity) {
                unreadCount.stateDescription = "New activity"
            }
            Unit
        }

        // Kind 7 stood here: compose-ui's drag-and-drop node traversal (ending a detached subtree's drag),
        // which stands in the library itself.

        // Kind 8 stood here: compose-foundation's drag-and-drop target node asking shouldStartDragAndDrop
        // (PlayerHostView is that node's copy), which stands in the library itself.

        9 -> {
            instance as (PointerInputChange, Float) -> Unit
            val slop = value as PointerInputChange
            // The x delta of the pointer's position change.
            instance.invoke(slop, slop.positionChange().x)
            slop.consume()
            Unit
        }

        10 -> {
            instance as (Any?) -> Any?
            // Values that are not DragAndDropNode always return true, so traversal goes past them
            // unchanged.
            if (value is DragAndDropNode) instance.invoke(value) as Boolean else true
        }

        // Kind 11 stood here: compose-foundation's edit-command log line (EditProcessor's " > " marker for the failing command),
        // which stands in the library itself.

        12 -> {
            instance as EmojiSetHolder
            // A null uri, such as a cancelled crop, does nothing.
            val croppedUri = value as Uri?
            if (croppedUri != null) {
                val manager: EmojiCopyManager = instance.emojiService
                // The emojis are read once here, so the task gets the library as it was at launch.
                val currentEmojis = instance.repository.library.value.sets as List<`EmojiListRepository$EmojiSet`>
                instance.viewModelScope.launch { manager.importFromUri(croppedUri, currentEmojis) }
            }
            Unit
        }

        13 -> {
            instance as EmojiSetItem
            // With id 4 and shortcode "wave", the key is "t-4-wave".
            val tileEmoji = value as Tile
            "t-${instance.id}-${tileEmoji.code}"
        }

        14 -> {
            instance as Tile
            val result = value as SemanticsPropertyReceiver
            // saved is checked before deadLink, so a saved tile that is also a dead link reads
            // ":wave:, saved".
            result.contentDescription = ":${instance.code}:, ${
                    when {
                        instance.saved -> "saved"
                        instance.dead -> "dead link"
                        else -> "not saved"
                    }
                }"
            Unit
        }

        15 -> {
            instance as CoroutineScope
            val it = value as String
            // The resolver comes from the same url that the client connects to.
            RelayClient2(
                relayUrl = it,
                scope = instance,
                persistent = RelayUrls.isLocalhost(it),
            )
        }

        16 -> {
            // The instance is the event sent; its id is the one an OK reply must name.
            instance as NostrEvent
            val message = value as String
            // Bad input does not throw, because a parse failure becomes null and the whole branch
            // returns null.
            val msgArray = runCatching {
                Json.Default.parseToJsonElement(message).jsonArray
            }.getOrNull()
            // An OK reply needs a type, an event id and a flag, so fewer than three elements gives
            // null.
            if (msgArray == null || msgArray.size < 3) {
                null
            } else {
                val type = (msgArray[0] as? JsonPrimitive)
                    ?.let { if (it is JsonNull) null else it.content }

                if (type != "OK") {
                    null
                } else {
                    val eventId = (msgArray[1] as? JsonPrimitive)
                        ?.let { if (it is JsonNull) null else it.content }
                    // Replies for other events give null, so only this instance's event produces a
                    // result.
                    if (eventId != instance.id) {
                        null
                    } else {
                        // A missing or non-boolean flag counts as rejected.
                        val accepted = (msgArray[2] as? JsonPrimitive)
                            ?.booleanOrNull
                            ?: false
                        val reason = (msgArray.getOrNull(3) as? JsonPrimitive)
                            ?.let { if (it is JsonNull) null else it.content }
                            ?: ""
                        // ["OK","abc",true] with eventId "abc" gives Pair(true, ""), because
                        // a missing fourth element gives an empty reason.
                        Pair(accepted, reason)
                    }
                }
            }
        }

        17 -> {
            instance as FeedDashboardSnapshot.Ranked
            val state = value as SemanticsPropertyReceiver
            // A ranked item with id "art" and count 12 reads "#art, 12 people".
            state.contentDescription = "#${instance.id}, ${instance.count} people"
            Unit
        }

        18 -> {
            instance as FeedDashboardSnapshot.Tile
            val state = value as SemanticsPropertyReceiver
            state.contentDescription = "${instance.label}, ${instance.count}"
            Unit
        }

        19 -> (instance as Locale).let { locale ->
            val code = value as String
            LanguageItem(code = code).displayName(locale = locale)
        }

        20 -> {
            instance as StateResetAction
            // The throwable is ignored, so the reset runs on every completion.
            val throwable = value as Throwable?
            instance.invoke()
            Unit
        }

        21 -> (instance as LinkedHashSet<*>).let {
            val it1 = value as String
            // No caller builds kind 21: read from its names, it looks the event id up in the set
            // of d tags (whether the set holds it).
            it.contains(it1)
        }

        22 -> {
            instance as MutableState<Any?>
            val it = value as MarketListing
            // Writing the state value selects the listing for anything that observes
            // selectedListing.
            instance.value = it
            Unit
        }

        23 -> {
            instance as PopularFilter
            val state = value as SemanticsPropertyReceiver
            state.stateDescription = instance.displayName
            Unit
        }

        24 -> {
            instance as PollStatusFilter
            val state = value as SemanticsPropertyReceiver
            state.stateDescription = instance.label
            Unit
        }

        25 -> {
            instance as Float
            val drawScope = value as DrawScope
            val width = drawScope.size.width
            val centerX = instance * width
            // Glimmer is zero up to 0.6 and then fades: 0.7 gives 0.75, 1.0 gives 0.3, and values
            // past 1.2 go negative and are clamped to 0. Its peak just above 0.6 is near 0.9, so
            // the upper clamp is never hit.
            val glimmer = if (instance > 0.6f) {
                ((1.2f - instance) * 1.5f).coerceIn(0f, 1f)
            } else {
                0f
            }

            // Center is the unspecified offset, radius is unbounded.
            drawScope.drawRect(
                Brush.radialGradient(
                    listOf(
                        Color(withAlpha(glimmer * 0.55f, AppColors.ACCENT).toULong()),
                        Color.Transparent,
                    ),
                    Offset.Unspecified,
                    Float.POSITIVE_INFINITY,
                ),
            )
            val height = drawScope.size.height
            // For a 200 by 40 size at position 0.5, centerX is 100 and baseline is 22, so the
            // shape starts at (74, 22) and zigzags through points between 0.3 and 0.6 of the
            // height before closing.
            val wavePath = Path()
            val baseline = height * 0.55f
            wavePath.moveTo(centerX - 26f, baseline)
            wavePath.lineTo(centerX - 6f, 0.35f * height)
            wavePath.lineTo(centerX - 10f, baseline)
            wavePath.lineTo(26f + centerX, 0.3f * height)
            wavePath.lineTo(6f + centerX, 0.6f * height)
            wavePath.lineTo(centerX + 10f, 0.45f * height)
            wavePath.close()
            drawScope.drawPath(wavePath, Color(AppColors.ACCENT.toULong()))
            // The outline is stroked after the fill so that it stays visible on top.
            val waveformOutline = 3f
            drawScope.drawPath(
                wavePath,
                Color(AppColors.outline().toULong()),
                style = Stroke(waveformOutline),
            )
            Unit
        }

        26 -> {
            instance as NoteFilterController
            // The throwable is ignored. Cancelling the job before clearing state and unregistering
            // the listener stops in-flight work from writing into state after it has been reset.
            val scopeController = value as Throwable?
            instance.job?.cancel(null)
            instance.job = null
            instance.filter.value = null
            instance.toastManager.dismiss(instance.entryKey)
            Unit
        }

        27 -> (instance as KioskDailyBudget).let {
            val config = value as HavenConfig
            // Only the budget changes; every other config field is copied unchanged.
            config.copy(fipsStrangersBudget = it)
        }

        28 -> {
            instance as MutableVector<Any?>
            val content = instance.content
            val size = instance.size
            // Only indices below size are released, because content can hold slots past size.
            for (index in 0 until size) {
                (content[index] as Releasable).release()
            }
            Unit
        }

        else -> (instance as FollowListSection).let {
            "${it.group}-${(value as FollowEntry).pubkey}"
        }
    }
}
