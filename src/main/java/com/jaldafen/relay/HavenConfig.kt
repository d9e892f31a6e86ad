/*
 * The app's configuration for its Haven relay and accounts, a serializable value that
 * ConfigStore2 keeps in jaldafen_config.json and publishes as a flow. Only the owner, the accounts and how each signs, the active
 * account, the blocked lists, the synced settings and the relay lists stand here so far. The owner's public blocks once lived in the
 * single blockedNpubs list; per-account lists came later, so an account without its own list reads
 * that global list when it is the owner, and nothing otherwise. Private blocks are kept per account
 * only.
 */
package com.jaldafen.relay

import com.jaldafen.fips.FipsMeshSettings
import com.jaldafen.fips.KioskDailyBudget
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
    /** The FeedMode name the home feed opens in (FeedRepository); a name matching no mode opens FOLLOWING. */
    val defaultFeedMode: String = "FOLLOWING",
    val zapsOnlyMode: Boolean = false,
    /** Whether the wallet screen shows the owner's on-chain (Taproot) wallet; off until turned on in settings. */
    val showBitcoinWallet: Boolean = false,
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
    // The feed's settings that its flows read (ConfigFlowSwitch).
    val showReposts: Boolean = true,
    val showReplies: Boolean = true,
    /** Whether the global feed shows everyone, not only the web of trust. */
    val globalShowsEveryone: Boolean = false,
    /** The languages the global feed keeps; empty for all. */
    val globalFeedLanguages: List<String> = emptyList(),
    val autoplayVideos: Boolean = true,
    /** Whether AvatarPrefetchWorker pre-warms the feed authors' avatars (its batches run only while this is on). */
    val prefetchAvatars: Boolean = true,
    /** The search screen's recent queries, newest first (at most eight; SearchViewModel). */
    val recentSearches: List<String> = emptyList(),
    /** The Nostr Wallet Connect URI; null or blank when no wallet is connected. */
    val nwcURI: String? = null,
    /** The sats a plain tap on zap sends (the wallet settings' amount field); callers treat less than 1 as 1. */
    val defaultZapAmount: Int = 21,
    // The FIPS mesh's settings.
    /** Whether this device shares its relay with the mesh. */
    val fipsShareRelay: Boolean = false,
    /** The npubs of the mesh peers. */
    val fipsPeers: List<String> = emptyList(),
    /** Whether this phone keeps a full copy of the vault; null (never set) counts as yes. */
    val keepFullCopy: Boolean? = null,
    /** Whether the full copy is fetched on Wi-Fi only; null (never set) counts as yes. */
    val fullCopyWifiOnly: Boolean? = null,
    @Serializable(with = FipsMeshSettingsSerializer::class)
    val fipsMesh: FipsMeshSettings = FipsMeshSettings(),
    // The appearance and composer settings (SettingsFlowSwitch).
    val showTranslateButton: Boolean = true,
    /** "system", "light" or "dark". */
    val appearanceMode: String = "system",
    /** The accent colour's hex, one of ColorUtils.presetColors or picked on the wheel. */
    val themeColor: String = "#e67326",
    val hideJaldaFenBadge: Boolean = false,
    /** The post buttons' layout as PostButtonsEditor writes it; empty for the default row. */
    val postButtons: String = "",
    val saveGifsToBlossom: Boolean = false,
    /** Whether a note tagging one of the user's own accounts notifies like any other. */
    val notifyOwnAccountTags: Boolean = false,
    val hasCompletedSetup: Boolean = false,
    /**
     * Whether the notification permission question still waits to be asked once setup is done
     * (SuspendTask3's kind 6 asks it a second after setup, or tells the screens it is allowed).
     */
    val notificationAskPending: Boolean = false,
    /** The relays the feed reads; null until a list is chosen or received (the inbox relays stand in). */
    val feedRelays: List<String>? = null,
    /** The relays each published note is also sent to (blastr relays). */
    val blastrRelays: List<String> = emptyList(),
    /** The relays an import reads from besides the user's own; empty for the defaults. */
    val importSeedRelays: List<String> = emptyList(),
    /** created_at (seconds) of the relay list last applied; null before any. */
    val relayListUpdatedAt: Long? = null,
    /** created_at (seconds) of the DM relay list (kind 10050) last applied or published; null before any. */
    val dmRelaysUpdatedAt: Long? = null,
    /** When (seconds) the edited Blossom mirror list was last published (LambdaDispatch2 kind 16); null before any. */
    val blossomMirrorsUpdatedAt: Long? = null,
    /** The inbox (NIP-65 read) relays; null before they are set. */
    val inboxRelays: List<String>? = null,
    val relayEnabled: Boolean = false,
    /** The owner's profile name and picture URL; null while unknown. */
    val ownerName: String? = null,
    val ownerPicture: String? = null,
    /** The first day (yyyy-MM-dd) an import reads from; empty for the default, 2023-01-01. */
    val importStartDate: String = "",
    /** The mesh ids (npubs) added to and dropped from the Blossom server list (RelayListUpdater). */
    val serverListAddMesh: Set<String> = emptySet(),
    val serverListDropMesh: Set<String> = emptySet(),
    /** The device relay's port (ws://127.0.0.1:4869 by default). */
    val relayPort: Int = 4869,
    /** Whether the device relay starts after a boot or an app update (BootCompletedReceiver). */
    val autoStartRelay: Boolean = true,
    /** Whether an outside relay is used instead of the device's own; the device relay then stays off. */
    val useExternalRelay: Boolean = false,
    /** The relay URL the app reads and publishes through (the outside relay's when useExternalRelay is on); null while none is set. */
    val nostrURL: String? = null,
    /** Whether the FIPS mesh runs. */
    val fipsMeshEnabled: Boolean = false,
    /** Today's bytes served to strangers over the mesh, against the daily allowance. */
    @Serializable(with = KioskDailyBudgetSerializer::class)
    val fipsStrangersBudget: KioskDailyBudget = KioskDailyBudget(),
    /** The paired home vault's npub; null while none is paired. */
    val homeVaultNpub: String? = null,
    /** When (seconds) the config was last changed; 0 before any change is stamped. */
    val updatedAt: Long = 0,
    // The accounts and how each signs (ConfigStore2).
    /** The accounts added besides the owner, by npub. */
    val accountNpubs: List<String> = emptyList(),
    /** How the owner signs: "local" (a key on the device), "amber" (a signer app), "nip46" (a remote signer) or "browse". */
    val signingMode: String = "local",
    /** Each account's signing mode, by npub; loadConfig fills in the owner's from signingMode. */
    val accountSigningModes: Map<String, String> = emptyMap(),
    /** Each account's remote-signer (NIP-46) settings, by npub. */
    val accountBunkerConfigs: Map<String, @Serializable(with = AccountBunkerConfigSerializer::class) AccountBunkerConfig> = emptyMap(),
    /** The npubs always let through; null before any is added. */
    val whitelistedNpubs: List<String>? = null,
    /** The desktop vault's (Mac's) relay URL as the user entered it; empty when none is paired. */
    val macRelayURL: String = "",
    /** Set by loadConfig's one-time migration that turned showReplies back on. */
    val repliesBackOnV1: Boolean = false,
    /** The relay's data directory and the app's files directory; loadConfig sets both on every load. */
    val haveRelayDataPath: String = "",
    val filesDirPath: String = "",
    /** The folder that the media gallery copies and moves files to; null copies them into the vault's copies folder. */
    val externalMediaDirectory: String? = null,
    // The display and posting preferences (SessionHolder).
    /** The language translations go to; empty for the device's. */
    val translateTargetLanguage: String = "",
    /** How many lines a threaded reply shows before it folds. */
    val threadedLineLimit: Int = 5,
    /** The text size, as a factor. */
    val textSizeScale: Float = 1f,
    /** The emoji a plain tap on the reaction button sends. */
    val defaultReactionEmoji: String = "+",
    val disableTabBarAnimation: Boolean = false,
    // The owner's secret key (AccountLoginController, SigningHelper).
    /** The owner's secret key (hex) when it is kept in the config; null otherwise. */
    val ownerHexKey: String? = null,
    /** The owner's NIP-49 encrypted secret key (ncryptsec1...); its password is in the keychain slot. */
    val ownerNcryptsec: String? = null,
    /** Whether new media is mirrored to the Blossom mirrors as it is posted (RelayConfigViewModel). */
    val autoMirrorMedia: Boolean = false,
    /** The Mac relay's https:// media server address; empty while none is set. */
    val macRelayHttpsURL: String = "",
    /** Whether follower counts are asked of Vertex (its reputation DVM); off until the user turns it on. */
    val vertexLookups: Boolean = false,
    /** Whether a locked Fanfares article's key is checked for on its own ("Check Fanfares Articles"); off until the user turns it on. */
    val fanfaresAutoCheck: Boolean = false,
    /** The fewest followers inside the web of trust that a key needs to stay in the narrowed web (settings' "Minimum Followers", 0 to 100). */
    val chatRelayMinFollowers: Int = 0,
    /** How often the relay rebuilds its web-of-trust list (one of WotLists.REFRESH_OPTIONS). */
    val wotRefreshInterval: String = "24h",
    /** The NIP-50 relays the global search asks (NostrService.startGlobalSearch); none until the user adds one. */
    val searchRelays: List<String> = emptyList(),
    /** Each account's push notification switches, by npub (the notification settings' per-account cards). */
    val pushPrefsPerAccount: Map<String, @Serializable(with = PushPrefsSerializer::class) PushPrefs> = emptyMap(),
    /** How many days a file stays in the media cache (the cache sweep, BackgroundTaskLambda 19); 0 or less keeps them. */
    val cacheTTLDays: Int = 7,
    /** A status line to show over the settings, kept only while the app runs (LambdaDispatcher 4 clears it). */
    @kotlinx.serialization.Transient
    val statusMessage: String? = null,
    /** An error line to show over the settings, kept only while the app runs (LambdaDispatcher 4 clears it). */
    @kotlinx.serialization.Transient
    val errorMessage: String? = null,
) {
    companion object {
        /** The relays read from before any are chosen: the program's default public relays. */
        @JvmField
        val DEFAULT_READ_RELAYS: List<String> = unnamed.RelayDefaults.relays
    }

    /** The Blossom mirrors in use: the configured ones, blank entries and repeats left out. */
    val activeBlossomMirrors: List<String> get() = blossomMirrors.filter { it.isNotBlank() }.distinct()

    /**
     * The Blossom servers that a blob delete (runBlobDelete) asks: the mirrors in use, then the
     * servers known for the signing account ([knownServers]), each once (a trailing slash ignored).
     * Which of them hold the blob, and whether it is the account's own, each server's preflight
     * settles, so [pubkeyHex] and [isHomeVault] don't narrow the list.
     */
    @Suppress("UNUSED_PARAMETER")
    fun blossomDeleteTargets(knownServers: List<String>, pubkeyHex: String, isHomeVault: Boolean): List<String> =
        (activeBlossomMirrors + knownServers).map { it.trim().trimEnd('/') }.filter { it.isNotEmpty() }.distinct()

    /** The blastr relays in use: the configured ones, blank entries and repeats left out. */
    val activeBlastrRelays: List<String> get() = blastrRelays.filter { it.isNotBlank() }.distinct()

    /** The search relays in use: the configured ones, blank entries and repeats left out. */
    val activeSearchRelays: List<String> get() = searchRelays.filter { it.isNotBlank() }.distinct()

    /** The inbox relays in use: none while unset. */
    val activeInboxRelays: List<String> get() = inboxRelays.orEmpty()

    /** The feed relays in use: the configured ones (the inbox relays while none are set), blank entries and repeats left out. */
    val activeFeedRelays: List<String> get() = (feedRelays ?: activeInboxRelays).filter { it.isNotBlank() }.distinct()

    /** The relays the feed reads, under the name most callers use: [activeFeedRelays]. */
    val readRelays: List<String> get() = activeFeedRelays

    /** The relays published notes go to (a relay list's write relays land in blastrRelays), under the name callers use: [activeBlastrRelays]. */
    val writeRelays: List<String> get() = activeBlastrRelays

    /** The device relay's inbox (ws://127.0.0.1:port/inbox); null while an outside relay is used. */
    val localInboxURL: String? get() = localRelayURL("inbox")

    /** The relay's data directory (haveRelayDataPath), null until loadConfig has set it. */
    val relayDataDir: String? get() = haveRelayDataPath.takeIf { it.isNotEmpty() }

    /** The app's own files directory (filesDirPath) for its support files, null until loadConfig has set it. */
    val appSupportDir: String? get() = filesDirPath.takeIf { it.isNotEmpty() }

    /** The folder under [relayDataDir] where the device relay keeps its Blossom blobs (relay_data/blossom). */
    val blossomPath: String get() = "blossom"

    /** The file under [relayDataDir] where the device relay reads the blastr relays (RelayImportCoroutine writes it once). */
    val blastrRelaysFile: String get() = "blastr_relays.json"

    /**
     * The servers the device relay passes notes on to, as it reads them at its start: the blastr
     * relays in use. RelayServiceStarter starts the relay again when their count changes.
     */
    val servers: List<String> get() = activeBlastrRelays

    /**
     * The device relay's Blossom server: http://127.0.0.1 on [relayPort]; null while an outside
     * relay is used, as in [localRelayURL].
     */
    val localBlossomBaseURL: String? get() = if (useExternalRelay) null else "http://127.0.0.1:$relayPort"

    /**
     * The URL of the device relay's [type] relay: ws://127.0.0.1 on [relayPort], with /[type] unless
     * [type] is empty (the outbox); null while an outside relay is used, as the device relay then
     * stays off.
     */
    fun localRelayURL(type: String): String? {
        if (useExternalRelay) return null
        val base = "ws://127.0.0.1:$relayPort"
        return if (type.isEmpty()) base else "$base/$type"
    }

    /**
     * The URL that a NIP-42 auth event's "relay" tag names for [relayUrl]: the relay is named by the
     * URL that it was reached at (the device relay by its [localRelayURL]).
     */
    fun authRelayUrl(relayUrl: String): String = relayUrl

    /** The active account's npub, or the owner's when no other account is active. */
    fun activeOrOwnerNpub(): String = activeAccountNpub?.takeIf { it.isNotBlank() } ?: ownerNpub

    /** The public blocked list of [npub]: its own list, else the global list for the owner. */
    fun publicBlockedFor(npub: String): List<String> =
        blockedNpubsPerAccount[npub] ?: if (npub == ownerNpub) blockedNpubs.orEmpty() else emptyList()

    /** The owner and the added accounts, each once, blanks left out. */
    fun allAccountNpubs(): List<String> = (listOf(ownerNpub) + accountNpubs).filter { it.isNotBlank() }.distinct()

    /** The push notification switches of [npub]: its own, else PushPrefs' defaults (none of its fields read). */
    fun pushPrefsFor(npub: String): PushPrefs =
        pushPrefsPerAccount[npub] ?: PushPrefs(0, false, false, false, false, false, false, false)

    /** The remote-signer settings of [npub], or null when it signs another way. */
    fun bunkerConfig(npub: String): AccountBunkerConfig? = accountBunkerConfigs[npub]

    /** How [npub] signs: its own entry, else the global mode for the owner and "local" for others. */
    fun signingMode(npub: String): String =
        accountSigningModes[npub] ?: if (npub == ownerNpub) signingMode else "local"

    /** The signing mode that [npub] is used with. */
    fun effectiveSigningMode(npub: String): String = signingMode(npub)

    /** The signing mode of the active (or owner) account. */
    fun activeSigningMode(): String = effectiveSigningMode(activeOrOwnerNpub())

    /** Everyone that any account blocks, publicly or privately, each once (the relay's block list). */
    fun allBlockedNpubsAcrossAccounts(): Set<String> =
        allAccountNpubs().flatMap { publicBlockedFor(it) + privateBlockedNpubsPerAccount[it].orEmpty() }.toSet()

    /** Everyone [npub] blocks, publicly or privately, each once (FollowActivityLoader). */
    fun blockedFor(npub: String): List<String> =
        (publicBlockedFor(npub) + privateBlockedNpubsPerAccount[npub].orEmpty()).distinct()

    /** Everyone the active (or owner) account blocks, publicly or privately, each once. */
    fun blockedForActiveAccount(): List<String> {
        val npub = activeOrOwnerNpub()
        return (publicBlockedFor(npub) + privateBlockedNpubsPerAccount[npub].orEmpty()).distinct()
    }
}

/** FipsMeshSettings' own generated serializer, typed for the config's field. */
@Suppress("UNCHECKED_CAST")
internal object FipsMeshSettingsSerializer :
    kotlinx.serialization.KSerializer<FipsMeshSettings> by
    (FipsMeshSettings.Companion().serializer() as kotlinx.serialization.KSerializer<FipsMeshSettings>)

/** KioskDailyBudget's own generated serializer, typed for the config's field. */
@Suppress("UNCHECKED_CAST")
internal object KioskDailyBudgetSerializer :
    kotlinx.serialization.KSerializer<KioskDailyBudget> by
    (KioskDailyBudget.Companion().serializer() as kotlinx.serialization.KSerializer<KioskDailyBudget>)

/** AccountBunkerConfig's own generated serializer, typed for the config's map. */
@Suppress("UNCHECKED_CAST")
internal object AccountBunkerConfigSerializer :
    kotlinx.serialization.KSerializer<AccountBunkerConfig> by
    (AccountBunkerConfig.Companion().serializer() as kotlinx.serialization.KSerializer<AccountBunkerConfig>)

/** PushPrefs' own generated serializer, typed for the config's map. */
@Suppress("UNCHECKED_CAST")
internal object PushPrefsSerializer :
    kotlinx.serialization.KSerializer<PushPrefs> by
    (PushPrefs.Companion().serializer() as kotlinx.serialization.KSerializer<PushPrefs>)
