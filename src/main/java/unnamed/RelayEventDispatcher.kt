/*
 * One FlowCollector class serves ten behaviours: scroll reset, offset animation, a one-shot start
 * trigger, equality filtering, press counting, missing-key requests, HAVEN config mapping, relay
 * frame dispatch and widget media tiles. Each emit casts value, config and instance to whatever
 * its case expects, so a mismatched construction fails with a ClassCastException on the first
 * value, not when the object is built. The Ref objects passed in for cases 2 and 5 are mutated
 * across emits and carry state between values. The secondary constructor always selects case 9.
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
import com.jaldafen.widget.WidgetMediaCollector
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

    /** Collects relay text frames for [client] while [socket] is its current socket; [scope] is not used. */
    @Suppress("UNUSED_PARAMETER")
    constructor(scope: CoroutineScope, client: RelayClient, socket: WebSocket) : this(client, socket, 9)

    /**
     * Any type outside 0 to 9 falls through to the widget media branch.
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
            8 -> {
                val downstream = config as FlowCollector<Any?>
                val havenConfig = value as HavenConfig
                // A Boolean is emitted for every config, so downstream sees both valid and invalid
                // results.
                val valid = (instance as HavenConfigObserver).validator.isValid(havenConfig)
                downstream.emit(valid)
            }
            9 -> onRelayText(value as String)
            else -> {
                val downstream = config as FlowCollector<Any?>
                val payload = value as FreshState
                val snapshot = payload.snapshot
                val collector = instance as WidgetMediaCollector
                val notes: List<FeedNote> = collector.feed.notes.value
                // Tiles are capped at 18. Local blobs come first, newest first, then media from
                // the user's own notes among the first 40; seen removes duplicates by hash or URL.
                val tiles = ArrayList<VaultSnapshot.MediaTile>()
                val seen = LinkedHashSet<String>()
                val settings = collector.settings
                val havenConfig = settings.havenConfig.value
                val relayDataDir = havenConfig.relayDataDir
                val blobDir = if (relayDataDir != null) File(relayDataDir, havenConfig.blossomPath) else null
                // Without a data dir, or when listFiles returns null, there are no local blobs and
                // only notes are used.
                val files = blobDir?.listFiles()
                // Local blobs are files named by a 64-character lowercase hex hash.
                val blobs = if (files != null) {
                    files.filter { file ->
                        if (file.isFile) {
                            val name = file.nameWithoutExtension
                            name.length == 64 && name.all { "0123456789abcdef".contains(it) }
                        } else {
                            false
                        }
                    }
                        .map { it to it.lastModified() }
                        .sortedByDescending { it.second }
                        .map { it.first }
                } else {
                    null
                }
                run collect@{
                    for (file in blobs ?: emptyList()) {
                        val kind = WidgetMediaCollector.mediaKindOf(file)
                        if (kind == MediaType.OTHER) continue
                        val hash = file.nameWithoutExtension
                        if (!seen.add(hash)) continue
                        tiles.add(VaultSnapshot.MediaTile(hash, hash, file.absolutePath, kind))
                        // Returning from the collect label ends both loops, so once 18 tiles exist
                        // no notes are scanned.
                        if (tiles.size >= 18) return@collect
                    }
                    val pubkey = settings.pubkey.value
                    // An empty pubkey skips the note pass entirely.
                    if (pubkey.isNotEmpty()) {
                        for (note in notes.take(40)) {
                            if (note.pubkey == pubkey) {
                                for (url in note.mediaURLs) {
                                    // With no hash in the URL, the URL itself is the dedupe key,
                                    // so a remote copy of a listed local blob is skipped.
                                    var key = HEX_HASH_REGEX.find(url)?.value
                                    if (seen.add(key ?: url)) {
                                        // Any exception during the cache lookup becomes a null
                                        // file, and the tile is still added without a local path.
                                        val cached = runCatching {
                                            val cache = collector.mediaCache
                                            val lower = url.lowercase(Locale.ROOT)
                                            if (!lower.contains("localhost") && !lower.contains("127.0.0.1")) {
                                                val extension = cache.extensionFor(url)
                                                val file = cache.cacheFileFor(url)
                                                if (file.exists()) {
                                                    if (extension != null) cache.withExtension(file, extension) else file
                                                } else {
                                                    null
                                                }
                                            } else {
                                                null
                                            }
                                        }.getOrNull()
                                        if (key == null) {
                                            // This key only names the tile; dedupe above already
                                            // used the URL.
                                            key = mediaTileKey(note.id, url)
                                        }
                                        val path = cached?.absolutePath
                                        val kind = if (cached != null) WidgetMediaCollector.mediaKindOf(cached) else null
                                        tiles.add(VaultSnapshot.MediaTile(key, url, path, kind))
                                        if (tiles.size >= 18) return@collect
                                    }
                                }
                            }
                        }
                    }
                }
                // The collected tiles replace the snapshot's mediaTiles outright, even when the
                // list is empty.
                val updated = VaultSnapshot.copy(snapshot, 0L, null, null, null, tiles, null, null, null, KEEP_ALL_BUT_MEDIA)
                downstream.emit(FreshState(updated, payload.account, payload.feed, payload.following))
            }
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

    suspend fun onRelayText(text: String) {
        // Malformed JSON or a non-array frame returns silently.
        val message = runCatching { Json.parseToJsonElement(text).jsonArray }.getOrNull() ?: return
        // The first element must be a primitive with content; JsonNull or an object ends handling
        // here.
        val messageType = (message.getOrNull(0) as? JsonPrimitive)?.contentOrNull ?: return
        val client = config as RelayClient
        val socket = instance as WebSocket
        // The socket check and the handling run under the client's mutex, so a socket swap made
        // under the same lock cannot interleave with them.
        client.mutex.withLock {
            // Frames from a socket that has since been replaced are dropped.
            if (client.socket === socket) {
                client.handleMessage(client.messageParser.parse(messageType, message))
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
