/*
 * Groups many small one-argument functions into one callable class. The variant byte picks the
 * branch, and each branch casts its argument to the type it expects, so a wrong argument type
 * throws ClassCastException.
 */
package unnamed

import android.net.Uri
import com.jaldafen.data.model.LongFormDraft
import com.jaldafen.data.model.MarketCategory
import com.jaldafen.data.model.MarketListing
import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File

/** Single-argument mappers shared by several call sites; [variant] selects which one runs. */
class ValueMapper(private val variant: Byte) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // Variants outside 0 to 28 fall through to the byte-to-hex branch at the end.
        return when (variant.toInt()) {
            0 -> {
                val s = o as String
                s.trim()
            }
            1 -> {
                val view = o as VideoPlayerView
                // Detaches the view's player and returns Unit; variant 5 does the same.
                view.setPlayer(null)
                Unit
            }
            2 -> {
                val s = o as String
                "\"" + s + "\""
            }
            3 -> {
                val options = o as ParserOptions
                // Variants 3, 6, 17 and 21 all set only this option on the given options object.
                options.ignoreUnknownKeys = true
                Unit
            }
            4 -> {
                val item = o as KeyedItem
                item.key
            }
            5 -> {
                val view = o as VideoPlayerView
                view.setPlayer(null)
                Unit
            }
            6 -> {
                val options = o as ParserOptions
                options.ignoreUnknownKeys = true
                Unit
            }
            // Two lowercase hex digits per byte, so 10 gives "0a" and -1 gives "ff"; variant 8 and
            // the default branch match this.
            7 -> "%02x".format(o as Byte)
            8 -> "%02x".format(o as Byte)
            9 -> {
                val line = o as LogLine
                "[" + line.tag + "] " + SecretPatterns.nsec.replaceMatches(ValueMapper(10), line.message)
            }
            10 -> {
                val match = o as PatternMatch
                // Keep the captured prefix, hide the secret itself.
                if (match.groupValues[1].isNotEmpty()) match.groupValues[1] + "[redacted]"
                else "nsec1[redacted]"
            }
            11 -> {
                val line = o as LogLine
                line.id
            }
            12 -> LongFormDraft.parse(o as String)
            13 -> {
                val node = o as LayerNode
                // Detached nodes and released coordinators are left untouched.
                if (node.isAttached()) {
                    val coordinator = node.coordinator
                    if (!coordinator.isReleased) {
                        val block = node.element.layerBlock
                        // An explicit layer only invalidates. With no block, the cached state is
                        // cleared before invalidating. Otherwise the cache is cleared, the layer
                        // is applied, and the new block is stored.
                        if (node.element.explicitLayer != null) {
                            coordinator.invalidateLayer()
                        } else if (block == null) {
                            coordinator.cachedLayer = null
                            coordinator.cachedParams = null
                            coordinator.layerBlock = null
                            coordinator.invalidateLayer()
                        } else {
                            coordinator.cachedLayer = null
                            coordinator.cachedParams = null
                            coordinator.applyLayer(node, 9223372034707292159L, 0L)
                            coordinator.layerBlock = block
                        }
                    }
                }
                Unit
            }
            14 -> {
                val node = o as LayerNode
                // Removes the keyed layer from the coordinator's keys, detaches it and releases
                // it, only when the node is attached and both key and layer exist.
                if (node.isAttached()) {
                    val key = node.layerKey
                    if (key != null) {
                        val coordinator = node.coordinator
                        val layer = coordinator.layers?.get(key)
                        if (layer != null) {
                            coordinator.layerKeys?.remove(key)
                            coordinator.detachLayer(layer)
                            layer.release()
                        }
                    }
                }
                Unit
            }
            15 -> {
                val url = o as String
                val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
                val isLocal = url.contains("localhost") || url.contains("127.0.0.1")
                RelayClient(url, scope, isLocal)
            }
            16 -> {
                val url = o as String
                // Yields null when the URL gives no client.
                RelayClient.fromUrl(url)?.let { RelayEntry(it) }
            }
            17 -> {
                val options = o as ParserOptions
                options.ignoreUnknownKeys = true
                Unit
            }
            18 -> {
                // Only checks the argument is a Long, then returns Unit.
                o as Long
                Unit
            }
            19 -> {
                val config = o as HavenConfig
                // Marks setup complete, enabled and unpaused, keeping the config's other fields.
                config.copy(setupComplete = true, serviceEnabled = true, paused = false)
            }
            20 -> MarketListing.configureJson(o as ParserOptions)
            21 -> {
                val options = o as ParserOptions
                options.ignoreUnknownKeys = true
                Unit
            }
            22 -> {
                val s = o as String
                "\"" + s + "\""
            }
            23 -> {
                o as SizeReceiver
                // The receiver is ignored beyond the cast; the result always packs the default
                // size.
                PackedSize(SizeUtils.toPacked(SizeReceiver.DEFAULT))
            }
            24 -> {
                val listing = o as MarketListing
                "${listing.kind}:${listing.pubkey}:${listing.dTag ?: listing.id}"
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val urls = o as List<String>
                urls.map { Uri.parse(it) }
            }
            26 -> {
                val s = o as String
                // Only the exact "SATS" is lowercased; every other currency code passes through
                // unchanged.
                if (s == "SATS") "sats" else s
            }
            27 -> {
                val category = o as MarketCategory
                // OTHER shows as "None"; every other category uses its display name.
                if (category == MarketCategory.OTHER) "None" else category.displayName
            }
            28 -> {
                val file = o as File
                // True only for an existing regular file, so directories give false.
                file.isFile
            }
            else -> "%02x".format(o as Byte)
        }
    }
}
