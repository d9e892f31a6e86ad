package com.jaldafen.relay

import unnamed.BackoffTracker
import unnamed.HostChecks

/**
 * Relays kept out of the candidate lists (RelayUtils3.mergeCandidateRelays): those on this device
 * or its local network, which the device's own relay setup covers apart.
 */
object RelayFilters {
    @JvmStatic
    fun isExcluded(url: String): Boolean = HostChecks.isLocalHost(BackoffTracker.hostKey(url))
}
