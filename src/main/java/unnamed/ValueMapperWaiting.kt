/*
 * ValueMapper's variants 13, 14, 16, 19, 20 and 23, kept here unchanged until the names
 * they use are written (compose-ui's layer node internals, RelayEntry and
 * RelayClient.fromUrl, HavenConfig's setup flags, MarketListing.configureJson, SizeReceiver). This
 * file is listed in no build list.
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

internal fun valueMapperWaiting(variant: Byte, o: Any?): Any? =
    when (variant.toInt()) {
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
            16 -> {
                val url = o as String
                // Yields null when the URL gives no client.
                RelayClient.fromUrl(url)?.let { RelayEntry(it) }
            }
            19 -> {
                val config = o as HavenConfig
                // Marks setup complete, enabled and unpaused, keeping the config's other fields.
                config.copy(setupComplete = true, serviceEnabled = true, paused = false)
            }
            20 -> MarketListing.configureJson(o as ParserOptions)
            23 -> {
                o as SizeReceiver
                // The receiver is ignored beyond the cast; the result always packs the default
                // size.
                PackedSize(SizeUtils.toPacked(SizeReceiver.DEFAULT))
            }
            else -> null
        }
