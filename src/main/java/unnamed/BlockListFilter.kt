/*
 * Collector that maps each upstream value by kind before passing it on. Kind 0 emits whether a
 * pubkey differs from the current user's, kind 1 drops list entries equal to
 * settings.isSelfProfile, and other kinds turn the active account's blocked entries into a set of
 * decoded hex keys.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.FlowCollector

class BlockListFilter(
    private val downstream: FlowCollector<Any?>,
    private val settings: FeedViewState,
    private val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val pubkey = value as String
                val accepted = pubkey != settings.currentUserPubkey
                downstream.emit(accepted)
            }
            1 -> {
                val list = value as List<*>
                val filtered = ArrayList<Any?>()
                for (element in list) {
                    if ((element as String) != settings.profilePubkey) {
                        filtered.add(element)
                    }
                }
                downstream.emit(filtered)
            }
            else -> {
                val config = value as HavenConfig
                val blockedHex = ArrayList<String>()
                for (blocked in config.blockedForActiveAccount()) {
                    val hex = NostrService.decodeNpub(blocked)
                    // Entries that decodeNpub cannot decode are skipped, and toSet below collapses
                    // duplicates.
                    if (hex != null) {
                        blockedHex.add(hex)
                    }
                }
                downstream.emit(blockedHex.toSet())
            }
        }
    }
}
