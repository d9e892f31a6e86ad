/*
 * One FlowCollector class serves ten behaviours: scroll reset, offset animation, a one-shot start
 * trigger, equality filtering, press counting, missing-key requests, HAVEN config mapping, relay
 * frame dispatch and widget media tiles. Each emit casts value, config and instance to whatever
 * its case expects, so a mismatched construction fails with a ClassCastException on the first
 * value, not when the object is built. The Ref objects passed in for cases 2 and 5 are mutated
 * across emits and carry state between values. Cases 8, 9 and the
 * widget media case wait in RelayEventDispatcherWaiting.kt.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

import com.jaldafen.data.model.FeedNote
import com.jaldafen.relay.HavenConfig
import com.jaldafen.widget.VaultSnapshot
import com.jaldafen.widget.FreshState
import java.io.File
import java.util.LinkedHashSet
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import okhttp3.WebSocket
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray

/**
 * Flow collector shared by several call sites: [type] selects what [emit] does
 * with each value, [config] and [instance] hold what that call site captured.
 */
@Suppress("UNCHECKED_CAST")
class RelayEventDispatcher(
    val config: Any?,
    val instance: Any?,
    val type: Byte,
) : FlowCollector<Any?> {

    /**
     * Any type outside 0 to 9 (the widget media case, which waits) throws.
     */
    override suspend fun emit(value: Any?) {
        when (type.toInt()) {
            0 -> resetScrollPositions()
            1 -> {
                val offset = value as Offset
                val target = offset.packedValue
                // The animation is launched in instance's scope, so emit returns without waiting
                // for it to finish.
                val animatable = config as Animatable<Offset, AnimationVector2D>
                // Animate only when both points are specified and their y differs.
                if (animatable.value.packedValue and 0x7fffffff7fffffffL != 9205357640488583168L &&
                    target and 0x7fffffff7fffffffL != 9205357640488583168L &&
                    Float.fromBits((animatable.value.packedValue and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (instance as CoroutineScope).launch { animatable.animateTo(offset) }
                } else {
                    // When the test fails, the offset jumps straight to the target, inside this
                    // emit.
                    animatable.snapTo(offset)
                }
            }
            // Non-Number values throw here; the one-shot logic is in emitStartOnce.
            2 -> emitStartOnce((value as Number).toInt())
            3 -> {
                val downstream = config as FlowCollector<Any?>
                // Uses equals, so values unequal to instance are silently dropped.
                if (value == instance) {
                    downstream.emit(value)
                }
            }
            // Case 4 stood here: compose-foundation's text-field magnifier node animating its position
            // (snap, or animate when both points are specified and their y differs), which stands in the
            // library itself. Case 5 stood here: compose-foundation's DefaultDebugIndication counting
            // press interactions and invalidating its drawing node when pressed flips, which stands in the
            // library itself. No file makes either case.
            4, 5 -> throw IllegalStateException("RelayEventDispatcher has no case $type")
            6 -> {
                val known = instance as MutableState<*>
                // A key counts as missing when the lookup yields null, which includes a key mapped
                // to null; a non-String key throws.
                val missing = (value as List<*>).filter { key ->
                    (known.value as Map<*, *>)[key as String] == null
                }
                // The callback never receives an empty list.
                if (missing.isNotEmpty()) {
                    (config as (List<Any?>) -> Unit).invoke(missing)
                }
            }
            7 -> {
                val downstream = config as FlowCollector<Any?>
                // Npubs that decodeNpub rejects are dropped. Locale.ROOT keeps the lowercasing the
                // same in every locale, and an empty list is still emitted.
                val pubkeys = (value as HavenConfig).allAccountNpubs().mapNotNull { npub ->
                    // decodeNpub is NostrService's static: the accounts holder in instance isn't needed.
                    NostrService.decodeNpub(npub)?.lowercase(Locale.ROOT)
                }
                downstream.emit(pubkeys)
            }
            // Kind 8 (no file makes it) waits in RelayEventDispatcherWaiting.kt
            // (relayEventDispatcherCase8) for the names it reads that no file holds.
            // Case 9 (no file makes it; the secondary constructor selected it) waits in
            // RelayEventDispatcherWaiting.kt with onRelayText.
            // The other kinds (no file makes them) wait in RelayEventDispatcherWaiting.kt
            // (relayEventDispatcherCaseElse) for the names they read that no file holds.
            else -> throw IllegalStateException("RelayEventDispatcher has no case $type")
        }
    }

    /** Emits [LoadTrigger.START] the first time a positive count arrives. */
    suspend fun emitStartOnce(count: Int) {
        if (count > 0) {
            // Counts of zero or less leave the flag unset. For example, counts 0, 3 and 5 emit
            // START once, on 3.
            val started = config as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (instance as FlowCollector<Any?>).emit(LoadTrigger.START)
            }
        }
    }

    /**
     * Each call suspends, so the instance's reset starts only after the config's reset returns.
     */
    suspend fun resetScrollPositions() {
        (config as LazyListState).scrollToItem(0)
        (instance as LazyListState).scrollToItem(0)
    }
}

/** VaultSnapshot.copy mask: every field kept but the media tiles. */
private const val KEEP_ALL_BUT_MEDIA = 0x3BF

/** A 64-character lowercase hex hash (a Blossom blob's sha256, as the local blob names are) within a media URL. */
private val HEX_HASH_REGEX = Regex("[0-9a-f]{64}")
