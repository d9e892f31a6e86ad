/*
 * What a relay row's card shows (RelayListItem → AppHelpers3.relayRow): the relay's status, how many
 * follows the list holds, whether the relay is enabled and whether it is the searched one, and its
 * open and toggle actions. Written from its caller.
 */
package unnamed

class RelayCardState(
    @JvmField val status: RelayStatus,
    @JvmField val followCount: Int,
    @JvmField val enabled: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val onOpen: () -> Unit,
    @JvmField val onToggle: () -> Unit,
)
