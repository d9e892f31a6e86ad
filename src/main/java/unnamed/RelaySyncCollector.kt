/*
 * Routes values from many flows through one collector type, where the byte kind chosen at
 * construction picks a branch of d and fixes how target and source are cast. Most branches read
 * the incoming value with one of them and pass a derived result to target's d. Others send relay
 * subscription messages once a client reports CONNECTED, or update view-model fields, flags and
 * list state. The branch past the last numbered kind keeps a list of add and remove events and
 * starts a transition whenever the entry picked from that list changes.
 */
package unnamed

import com.jaldafen.data.model.FeedNote
import com.jaldafen.fips.FipsController
import com.jaldafen.fips.FipsStatus
import com.jaldafen.relay.HavenConfig
import java.io.Serializable
import kotlinx.coroutines.flow.FlowCollector

// Flow collector whose behaviour is selected by [kind].
class RelaySyncCollector private constructor(
    val kind: Byte,
    val target: Any?,
    val source: Any?
) : FlowCollector<Any?> {
    /**
     * Both secondary constructors reorder their arguments into the primary order (kind, target,
     * source), so (s, t, 3) stores t as target and s as source.
     */
    constructor(s: Serializable, t: FlowCollector<Any?>, k: Byte) : this(k, t, s)
    constructor(t: Any?, s: Any?, k: Byte) : this(k, t, s)

    /**
     * Each branch casts target, source and value with as, so a collector built with the wrong kind
     * for its objects throws ClassCastException on the first value.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val c = value as HavenConfig
                val p = source as SessionHolder
                val lang = p.resolveLanguage(c.translateTargetLanguage)
                (target as FlowCollector<Any?>).emit(lang)
            }
            4 -> {
                val conf = value as HavenConfig
                val bech32Set = conf.allAccountNpubs()
                val l = ArrayList<String>()
                // npubs that npubToHex cannot convert are dropped, and the rest are lowercased so
                // later comparisons with hex keys ignore case.
                for (b in bech32Set) {
                    val h = NostrService.decodeNpub(b)
                    if (h != null) l.add(h.lowercase())
                }
                (target as FlowCollector<Any?>).emit(l)
            }
            24 -> {
                val p = source as FeedNote
                // The map is looked up by the note author's pubkey, and a missing author gives
                // null.
                val pk = p.pubkey
                (target as FlowCollector<Any?>).emit((value as Map<Any?, Any?>)[pk])
            }
            // Kinds 1-3, 5-23 and 25-28 and the default (past 28) wait unchanged in RelaySyncCollectorWaiting.kt for names that no file holds; such a kind is unknown here.
            else -> throw IllegalStateException("No RelaySyncCollector of kind $kind")
        }
    }

    // emitInBatches (kind 25) waits in RelaySyncCollectorWaiting.kt for s78 and AvatarPrefetcher.
}
