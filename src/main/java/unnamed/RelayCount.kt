/*
 * One row of the relay suggestions (RelayStats.topRelays): a relay's URL as a follow wrote it and
 * how many follows list it (RelayViewModel.updateRelayStats). No file held it; it is written from
 * that caller.
 */
package unnamed

data class RelayCount(@JvmField val url: String, @JvmField val count: Int)
