/*
 * The app's configuration for its Haven relay and accounts, a serializable value that
 * ConfigStore2 keeps in jaldafen_config.json and publishes as a flow. Only the owner, the active
 * account, the blocked lists and the synced settings stand here so far. The owner's public blocks once lived in the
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
    // The settings that sync between devices (SettingsJson.toJson).
    /** Each feed's layout storage key, by feed key. */
    val feedLayoutModes: Map<String, String> = emptyMap(),
    val zapsOnlyMode: Boolean = false,
    val autoLoadNewPosts: Boolean = false,
    val showNewPostsPill: Boolean = true,
    /** Web-of-trust depth for chat relays, 0 to 3 hops. */
    val chatRelayWotDepth: Int = 1,
    val blockedRelays: List<String> = emptyList(),
    val dmRelays: List<String> = emptyList(),
    /** Blossom media servers that uploads are mirrored to. */
    val blossomMirrors: List<String> = emptyList(),
    val pushNotifyMentions: Boolean = true,
    val pushNotifyReplies: Boolean = true,
    val pushNotifyDMs: Boolean = true,
    val pushNotifyZaps: Boolean = true,
    val pushNotifyReactions: Boolean = true,
    val pushNotifyReposts: Boolean = true,
    val pushNotifyFollows: Boolean = true,
    /** The app's text size, as a factor of the system's. */
    val fontScale: Float = 1f,
) {
    /** The active account's npub, or the owner's when no other account is active. */
    fun activeOrOwnerNpub(): String = activeAccountNpub?.takeIf { it.isNotBlank() } ?: ownerNpub

    /** The public blocked list of [npub]: its own list, else the global list for the owner. */
    fun publicBlockedFor(npub: String): List<String> =
        blockedNpubsPerAccount[npub] ?: if (npub == ownerNpub) blockedNpubs.orEmpty() else emptyList()
}
