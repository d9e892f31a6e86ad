/*
 * What a query to several relays for one newest event gave: the event (null when none came back),
 * how many relays were asked and how many answered, which relays answered, which of them agreed
 * with the chosen event, and whether any relay ran out of time. No file held it; it is written
 * from its callers (NostrService.queryBlastrEvents and sendRequestWithOptions, the list publishers
 * and pickNewestRelayList, which called it RelayListQuery as well). A failed query stands as the
 * empty result.
 */
package unnamed

import com.jaldafen.service.NostrEvent

data class NostrFetchResult(
    val event: NostrEvent? = null,
    val relaysQueried: Int = 0,
    val relaysResponded: Int = 0,
    val seenOn: Set<String> = emptySet(),
    val confirmedBy: Set<String> = emptySet(),
    val timedOut: Boolean = false,
) {
    /** How many relays were asked. */
    val asked: Int get() = relaysQueried

    /** How many relays answered. */
    val answered: Int get() = relaysResponded

    /** The relays that answered, as the coverage check counts them. */
    val answeredRelays: Set<String> get() = seenOn

    /** Whether any relay answered. */
    fun hasResponded(): Boolean = relaysResponded > 0

    /** Whether every relay asked answered in time. */
    fun isComplete(): Boolean = !timedOut && relaysQueried > 0 && relaysResponded >= relaysQueried

    /**
     * Whether the query shows that there is no event: none came back, no relay ran out of time
     * and every relay asked answered.
     */
    fun isConfirmedEmpty(): Boolean =
        event == null && !timedOut && relaysQueried > 0 && relaysResponded >= relaysQueried
}
