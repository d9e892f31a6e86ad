/*
 * The app's configuration for its Haven relay and accounts, a serializable value that
 * ConfigStore2 keeps in jaldafen_config.json and publishes as a flow. Only the owner, the active
 * account, the blocked lists and the relay lists stand here so far. The owner's public blocks once lived in the
 * single blockedNpubs list; per-account lists came later, so an account without its own list reads
 * that global list when it is the owner, and nothing otherwise. Private blocks are kept per account
 * only.
 */
package com.jaldafen.relay

import kotlinx.serialization.Serializable

@Serializable
data class HavenConfig(
    /** The owner's npub; empty before setup. */
    val ownerNpub: String = "",
    /** The account in use when it is not the owner; null or blank for the owner. */
    val activeAccountNpub: String? = null,
    /** The wss:// URL of the desktop vault's (Mac's) relay; empty when none is paired. */
    val macRelayWssURL: String = "",
    /** The URL of this device's own Haven relay's DM inbox; empty before setup. */
    val ownHavenDMInboxURL: String = "",
    /** The owner's public blocked list from before per-account lists. */
    val blockedNpubs: List<String>? = null,
    /** Each account's public blocked list, by the account's npub. */
    val blockedNpubsPerAccount: Map<String, List<String>> = emptyMap(),
    /** Each account's private blocked list, by the account's npub. */
    val privateBlockedNpubsPerAccount: Map<String, List<String>> = emptyMap(),
    /** The relays the feed reads; null until a list is chosen or received (the inbox relays stand in). */
    val feedRelays: List<String>? = null,
    /** The relays each published note is also sent to (blastr relays). */
    val blastrRelays: List<String> = emptyList(),
    /** The relays an import reads from besides the user's own; empty for the defaults. */
    val importSeedRelays: List<String> = emptyList(),
    /** created_at (seconds) of the relay list last applied; null before any. */
    val relayListUpdatedAt: Long? = null,
    /** Relays the user blocked. */
    val blockedRelays: List<String> = emptyList(),
    /** The inbox (NIP-65 read) relays; null before they are set. */
    val inboxRelays: List<String>? = null,
) {
    /** The inbox relays in use: none while unset. */
    val activeInboxRelays: List<String> get() = inboxRelays.orEmpty()

    /** The active account's npub, or the owner's when no other account is active. */
    fun activeOrOwnerNpub(): String = activeAccountNpub?.takeIf { it.isNotBlank() } ?: ownerNpub

    /** The public blocked list of [npub]: its own list, else the global list for the owner. */
    fun publicBlockedFor(npub: String): List<String> =
        blockedNpubsPerAccount[npub] ?: if (npub == ownerNpub) blockedNpubs.orEmpty() else emptyList()
}
