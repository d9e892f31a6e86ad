/*
 * The kinds of RelayEventDispatcher that no file makes, moved out unchanged (each as a function of
 * the values that RelayEventDispatcher captures) so that RelayEventDispatcher compiles: case 8
 * waits for HavenConfigObserver and its validator, case 9 (the relay frame dispatch that the
 * secondary constructor selected, with onRelayText) for RelayClient and its mutex, socket,
 * handleMessage and messageParser, the widget media case (any type above 9) for
 * com.jaldafen.widget.WidgetMediaCollector; each runs as an extension of the collector. This file
 * is in no build list until they are written.
 */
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

suspend fun RelayEventDispatcher.relayEventDispatcherCase8(value: Any?): Any? {
    val downstream = config as FlowCollector<Any?>
    val havenConfig = value as HavenConfig
    // A Boolean is emitted for every config, so downstream sees both valid and invalid
    // results.
    val valid = (instance as HavenConfigObserver).validator.isValid(havenConfig)
    downstream.emit(valid)
}

suspend fun RelayEventDispatcher.relayEventDispatcherCaseElse(value: Any?): Any? {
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

// The secondary constructor, which always selected case 9:
// /** Collects relay text frames for [client] while [socket] is its current socket; [scope] is not used. */
// constructor(scope: CoroutineScope, client: RelayClient, socket: WebSocket) : this(client, socket, 9)

suspend fun RelayEventDispatcher.onRelayText(text: String) {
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

