package unnamed

import com.jaldafen.data.local.`EmojiPalette$State` as PaletteState
import com.jaldafen.data.local.ReactionPick
import com.jaldafen.service.NostrEvent

/**
 * The comparators that sort with a first rule and a tie-break after it (R8 merged them into one
 * class, `kind` picking the rule). No file held it; written from its callers:
 * - 0: `first` is the comparator of two NostrEvents (their created_at, PrivateListRepository's
 *   newest bookmark list); equal times fall to the event id, the lower id counting as the greater,
 *   so maxWith keeps the lowest id as NIP-01 asks of replaceable events.
 * - 3: `first` is the comparator of two count-map entries (SortComparator 16, the higher count
 *   first: ContactListUtils.keysInBatches); equal counts fall to the entry's key, in ascending order.
 * - 6: `first` is the emoji palette state (ReactionComposables.quickPicks sorts its slots): the
 *   slot used most often first, by the state's use count under the pick's key (EmojiPaletteOps
 *   counts each use there; a key never used counts 0). Equal counts keep the slots' order.
 * Other kinds are added with their callers.
 */
class EventComparator(private val first: Any?, private val kind: Byte) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind.toInt()) {
        0 -> {
            val byFirst = (first as Comparator<Any?>).compare(a, b)
            if (byFirst != 0) byFirst else (b as NostrEvent).id.compareTo((a as NostrEvent).id)
        }
        3 -> {
            val byFirst = (first as Comparator<Any?>).compare(a, b)
            if (byFirst != 0) byFirst
            else compareValues((a as Map.Entry<*, *>).key as String?, (b as Map.Entry<*, *>).key as String?)
        }
        6 -> {
            val counts = (first as PaletteState).counts as Map<String, Long>
            val usesA = counts[(a as ReactionPick).key()] ?: 0L
            val usesB = counts[(b as ReactionPick).key()] ?: 0L
            usesB.compareTo(usesA)
        }
        else -> throw UnsupportedOperationException("EventComparator kind $kind")
    }
}
