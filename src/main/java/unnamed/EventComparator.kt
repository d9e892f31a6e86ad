package unnamed

import com.jaldafen.service.NostrEvent

/**
 * The comparators that sort with a first rule and a tie-break after it (R8 merged them into one
 * class, `kind` picking the rule). No file held it; written from its callers:
 * - 0: `first` is the comparator of two NostrEvents (their created_at, PrivateListRepository's
 *   newest bookmark list); equal times fall to the event id, the lower id counting as the greater,
 *   so maxWith keeps the lowest id as NIP-01 asks of replaceable events.
 * Other kinds are added with their callers.
 */
class EventComparator(private val first: Any?, private val kind: Byte) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = when (kind.toInt()) {
        0 -> {
            val byFirst = (first as Comparator<Any?>).compare(a, b)
            if (byFirst != 0) byFirst else (b as NostrEvent).id.compareTo((a as NostrEvent).id)
        }
        else -> throw UnsupportedOperationException("EventComparator kind $kind")
    }
}
