/*
 * Turns each upstream value into what one downstream collector needs, and the fixed caseIndex
 * given at construction chooses how. Every branch casts value to the type that its case expects,
 * so the flow paired with an index must emit that type, or emit throws ClassCastException. Some
 * branches map, always forwarding exactly one value. Others filter, forwarding the original value
 * only when a condition holds.
 */
package unnamed

import com.jaldafen.relay.HavenConfig
import kotlinx.coroutines.flow.FlowCollector

// Shared collector for several mapped/filtered flows; caseIndex selects the transformation
// applied to each value before it is forwarded to the delegate (or dropped).
class ConfigStateMachine(
    val delegate: FlowCollector<Any?>,
    val caseIndex: Byte,
) : FlowCollector<Any?> {

    /**
     * Suspends until delegate.emit returns, so the downstream collector's pace passes straight
     * through, and nothing is kept between calls.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                // Maps a set to its element count, so a three-element set emits 3.
                delegate.emit((value as Set<*>).size)
            }
            1 -> {
                delegate.emit((value as HavenConfig).globalShowsEveryone)
            }
            2 -> {
                // Always forwards a Boolean, true for any non-empty string, unlike case 9, which
                // drops empty strings.
                delegate.emit((value as String).length > 0)
            }
            3 -> {
                delegate.emit((value as List<*>).isEmpty())
            }
            4 -> {
                delegate.emit((value as HavenConfig).saveGifsToBlossom)
            }
            5 -> {
                delegate.emit((value as HavenConfig).activeBlossomMirrors)
            }
            6 -> {
                // Other SyncState values, and any value of another type, are dropped silently,
                // because the is check never throws.
                if (value is SyncState.Done) {
                    delegate.emit(value)
                }
            }
            7 -> {
                // Passes only true through and drops false, while a null or non-Boolean value
                // throws.
                if (value as Boolean) {
                    delegate.emit(value)
                }
            }
            8 -> {
                // A null track, or a track whose wavlake is null, emits nothing.
                val wavlake = (value as PlayerTrack?)?.wavlake
                if (wavlake != null) {
                    delegate.emit(wavlake)
                }
            }
            9 -> {
                if ((value as String).length > 0) {
                    delegate.emit(value)
                }
            }
            10 -> {
                delegate.emit((value as HavenConfig).themeColor)
            }
            11 -> {
                delegate.emit((value as HavenConfig).blockedForActiveAccount())
            }
            12 -> {
                delegate.emit(!(value as Set<*>).isEmpty())
            }
            13 -> {
                delegate.emit((value as HavenConfig).blockedForActiveAccount())
            }
            14 -> {
                val state = value as SyncState
                // True while idle or still finding notes, and false for Connecting, Done and
                // FailedSync.
                delegate.emit(state == SyncState.Idle || state is SyncState.FoundNotes)
            }
            15 -> {
                delegate.emit((value as SyncState) is SyncState.Done)
            }
            16 -> {
                val state = value as SyncState
                val text = when (state) {
                    // Connecting and Idle share one message, and FailedSync maps to an empty
                    // string. With count 12345, %,d groups digits by the default locale, giving
                    // "Found notes: 12,345 so far" in English. A count of 0 or less gives just
                    // "Found notes".
                    SyncState.Connecting, SyncState.Idle -> "Connecting to your relays\u2026"
                    is SyncState.FoundNotes ->
                        if (state.count > 0) {
                            "Found notes: " + String.format("%,d", state.count) + " so far"
                        } else {
                            "Found notes"
                        }
                    is SyncState.Done -> "Done"
                    is SyncState.FailedSync -> ""
                }
                delegate.emit(text)
            }
            17 -> {
                delegate.emit((value as HavenConfig).activeOrOwnerNpub())
            }
            18 -> {
                // The cast only checks the type and lets null through, and each value becomes a
                // single Unit signal.
                value as Triple<*, *, *>?
                delegate.emit(Unit)
            }
            19 -> {
                delegate.emit((value as HavenConfig).notifyOwnAccountTags)
            }
            20 -> {
                delegate.emit((value as HavenConfig).blockedForActiveAccount())
            }
            21 -> {
                delegate.emit((value as HavenConfig).activeOrOwnerNpub())
            }
            22 -> {
                val pair = value as Pair<*, *>
                val valid = pair.first as Boolean
                val second = pair.second as Boolean
                // Forwards the whole pair only for (true, false). A pair of (true, true), or any
                // pair starting with false, is dropped.
                if (valid && !second) {
                    delegate.emit(value)
                }
            }
            else -> {
                // Any index outside 0 to 22 lands here, including negative Byte values, and emits
                // Unit for each null or Pair value.
                value as Pair<*, *>?
                delegate.emit(Unit)
            }
        }
    }
}
