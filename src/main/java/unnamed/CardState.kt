/*
 * The state a card of RelayListSection kind 4 shows (RelayListSectionParts.cardContent): ready, or
 * failed (Retry offered). Written from that caller.
 */
package unnamed

enum class CardState(@JvmField val label: String) {
    READY("Ready"),
    FAILED("Failed"),
}
