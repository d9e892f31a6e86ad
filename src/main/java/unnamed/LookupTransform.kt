/*
 * The transform that RelayActionCoroutine kind 20 combines the Haven dashboard's relay states and
 * relay config with: the state of the relay at [url], or null while the relay has none or the
 * config blocks it. No file held it; it is written from that body.
 */
package unnamed

import com.jaldafen.relay.HavenConfig

class LookupTransform(
    @JvmField val url: String,
    @JvmField val continuation: Any?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(relays: Any?, config: Any?): Any? {
        val trimmed = url.trim().trimEnd('/')
        if ((config as HavenConfig).blockedRelays.any { it.trim().trimEnd('/') == trimmed }) return null
        return (relays as Map<*, *>)[url]
    }
}
