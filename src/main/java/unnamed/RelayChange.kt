/*
 * One relay's change between the published and the edited relay lists: [url] as shown, the
 * usages [added] to it and the usages [removed] from it. RelayViewModel.buildRelayState lists
 * them for the relay list, the DM list and the per-relay usages.
 */
package unnamed

data class RelayChange(
    @JvmField val url: String,
    @JvmField val added: Set<RelayUsage>,
    @JvmField val removed: Set<RelayUsage>,
)
