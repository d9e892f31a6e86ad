/*
 * Keeps the app's HavenConfig in a StateFlow and in step with a JSON file in the app's files
 * directory. loadConfig reads that file, or starts from defaults, or sets an unreadable file
 * aside. It then runs a chain of migrations and cleanups, publishes the result and, if anything
 * changed, starts a background write. Every later change goes through publishConfig, which swaps
 * the state, pushes a changed block list to HavenBridge and recomputes the hex key in
 * ownerNpubFlow. applyUpdate and applyUpdateSuspending wrap publishConfig with persistence, and
 * ownsKey checks a hex key against the credential store and remembers the last match.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.jaldafen.data.model.BlockedPeople
import com.jaldafen.data.model.FeedLayoutMode
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RemoteEndpoints
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ConfigStore2(@JvmField val context: Context) {
    // Written pretty-printed (the set-aside copy's `"ownerHexKey": null` follows that form), with
    // every default, and read leniently about fields it does not know.
    private val json = Json {
        prettyPrint = true
        encodeDefaults = true
        ignoreUnknownKeys = true
    }

    /**
     * Starts as a plain HavenConfig() so collectors have a value before loadConfig runs.
     * publishConfig is the only place in this class that assigns it.
     */
    private val configState = MutableStateFlow(HavenConfig())
    // Java reads it both as a field and through its getter.
    @JvmField val configFlow: StateFlow<HavenConfig> = configState.asStateFlow()
    fun getConfigFlow(): StateFlow<HavenConfig> = configFlow

    /** The same flow as [configFlow], under the name the relay screen's loader collects. */
    val config: StateFlow<HavenConfig> get() = configFlow

    /** The config's states (the NWC settings' model follows its wallet link). */
    val state: StateFlow<HavenConfig> get() = configFlow

    /**
     * Everyone the active (or owner) account blocks, publicly or privately: the authors that feeds
     * leave out as muted (the same list PollSession takes as its mutedPubkeys).
     */
    val mutedPubkeysFlow: Flow<List<String>> = configFlow.map { it.blockedForActiveAccount() }

    private val mutex = Mutex()
    private val bunkerAccountHelper = CredentialStore(this)

    /**
     * Replaced by loadConfig with the source-to-target entries that AliasMigration.migrate
     * reports. scrubBlockedFromBackups looks up pendingScrubNpubs in it. The field is
     * volatile so other threads see the replacement.
     */
    @Volatile private var aliasMap: Map<String, String> = emptyMap()
    @Volatile internal var pendingScrubNpubs: Set<String> = emptySet()
    /**
     * Filled at load with alias values and emptied by scrubBlockedFromBackups once backups are
     * scrubbed. The filter there runs under the set's own lock, because iterating a synchronized
     * set is not locked by itself.
     */
    private val scrubbedNpubs = java.util.Collections.synchronizedSet(mutableSetOf<String>())

    private val keyStoreHelper = CredentialStore(this)
    private val npubResolver = DispatchFunction(10)

    private val blockedListener = ConfigStoreCallbacks(this, 1.toByte())
    private val accountListener = SuspendHandler(this, 0.toByte())

    init {
        EmailSendWorker.mapOfIds = SuspendHandler(this, 1.toByte())
        // Points TlsPins at a pins file under filesDir and clears its cache while holding
        // TlsPins.lock, so the next read loads from this file.
        synchronized(TlsPins.lock) {
            TlsPins.file = File(context.filesDir, "local_tls_pins.json")
            TlsPins.cache = null
        }
    }

    /**
     * After publishConfig has run this holds a 64-character lowercase hex key or an empty string,
     * not an npub. setOwnerNpub writes it directly.
     */
    private val ownerNpubState = MutableStateFlow("")
    // Java reads it both as a field and through its getter.
    @JvmField val ownerNpubFlow: StateFlow<String> = ownerNpubState.asStateFlow()
    fun getOwnerNpubFlow(): StateFlow<String> = ownerNpubFlow

    /** The key the user's tours are kept under (the wallet-connect tour reads it): the owner npub. */
    fun currentUri(): String? = ownerNpubFlow.value

    private val ownerKeyStore =
        KeyedFlow(ownerNpubFlow.scan<String, Any?>(Pair(null, null), ZeroField(3, null, 0.toByte())), 0.toByte())

    /**
     * The account switches as NostrService collects them (RelaySyncContinuation2's
     * collectEmitterEvents): one (previous key, current key) pair each time the loaded account's
     * hex key really changes, from the keyed flow above.
     */
    val emitter: Flow<Any?> get() = ownerKeyStore

    val isLoading = MutableStateFlow(false)

    // A field for Java too: VaultListViewModel reads its errors.
    @JvmField internal val syncScheduler =
        SyncScheduler(
            CoroutineScope(SupervisorJob() + Dispatchers.Default),
            ValueLambda(17.toByte()),
            ValueLambda(16.toByte()),
            ConfigStoreCallbacks(this, 0.toByte()),
            SyncLambda(1, null, 0.toByte()),
        )

    /**
     * The last (owner, hex) pair that ownsKey confirmed. It is compared by Pair equality.
     */
    @Volatile internal var cachedOwnerKey: Pair<*, *>? = null

    fun encodeConfig(
        config: HavenConfig,
        ownerHexKey: String?,
    ): String =
        if (ownerHexKey == null) {
            json.encodeToString(HavenConfig.serializer(), config)
        } else {
            // The config is encoded to a JSON object first so ownerHexKey can be set explicitly,
            // replacing whatever the serializer wrote under that name.
            val configJson =
                json.encodeToJsonElement(HavenConfig.serializer(), config).jsonObject.toMutableMap()
            configJson["ownerHexKey"] = JsonPrimitive(ownerHexKey)
            json.encodeToString(JsonObject.serializer(), JsonObject(configJson))
        }

    private fun configFile(): File = File(context.filesDir, "jaldafen_config.json")

    fun loadConfig() {
        var loadedOwnerHexKey: String? = null
        val loaded =
            try {
                if (configFile().exists()) {
                    val raw = configFile().readText()

                    // The hex key is read from the raw JSON on its own, and JSON null counts as
                    // absent. A parse failure here only loses the key; decodeFromString below
                    // still decides whether the file is unreadable.
                    loadedOwnerHexKey =
                        try {
                            val jsonObject = json.parseToJsonElement(raw).jsonObject
                            jsonObject["ownerHexKey"]?.jsonPrimitive?.takeIf { it !is JsonNull }?.contentOrNull
                        } catch (e: Exception) {
                            null
                        }

                    json.decodeFromString(HavenConfig.serializer(), raw)
                } else {
                    loadedOwnerHexKey = null
                    HavenConfig()
                }
            } catch (e: Exception) {
                // Any read or decode failure sets the file aside and continues from HavenConfig()
                // rather than HavenConfig(), which is used only when no file exists.
                loadedOwnerHexKey = null
                quarantineUnreadableConfig(e)
                HavenConfig()
            }

        // Alias values are tracked so scrubBlockedFromBackups can later remove them from set-aside
        // copies.
        val aliasSources: Collection<String> = AliasMigration.aliases(loaded).values
        scrubbedNpubs.addAll(aliasSources)

        val aliasMigration = mutableMapOf<String, String>()
        val aliasAware: HavenConfig = AliasMigration.migrate(loaded, ConfigLambda(this, aliasMigration, 25.toByte()))
        aliasMap = aliasMigration

        // A key found in the file wins. Otherwise it is looked up in CredentialStore2 under the
        // owner's nsec slot, and any exception there yields null.
        val resolvedOwnerHexKey =
            loadedOwnerHexKey
                ?: NostrPairing.normalizeNpub(aliasAware.ownerNpub)?.let { owner ->
                    try {
                        CredentialStore2.INSTANCE.initialize(context)
                        CredentialStore2.getCredential(CredentialStore2.nsecKey(owner))
                    } catch (_: Exception) {
                        null
                    }
                }

        val keyMigrated = aliasAware.copy(ownerHexKey = resolvedOwnerHexKey)
        val migratedFeedLayouts = FeedLayoutMode.migrateCondensed(keyMigrated.feedLayoutModes)
        // migrateCondensed returns null when there is nothing to change. keyMigrated is then kept
        // as is, so the identity check in the save condition stays false.
        val layoutMigrated = migratedFeedLayouts?.let { keyMigrated.copy(feedLayoutModes = it) } ?: keyMigrated
        // repliesBackOnV1 is a one-time flag. The first load that finds it false turns showReplies
        // on and sets the flag, so a later user choice survives.
        val replyDefaultMigrated =
            if (!layoutMigrated.repliesBackOnV1) {
                layoutMigrated.copy(showReplies = true, repliesBackOnV1 = true)
            } else {
                layoutMigrated
            }

        // Both paths are recomputed from the current filesDir on every load, so stored values for
        // them are never used.
        val insulated = replyDefaultMigrated.copy(
            haveRelayDataPath = File(context.filesDir, "relay_data").absolutePath,
            filesDirPath = context.filesDir.absolutePath,
        )

        val strippedBlossom = insulated.blossomMirrors.filterNot { url ->
            url.contains("blossom.example", ignoreCase = true) ||
                url.contains("cdn.satellite.earth", ignoreCase = true)
        }
        // A copy is made only when at least one mirror was dropped, so the unchanged case keeps
        // the same instance.
        val sanitized = if (strippedBlossom.size != insulated.blossomMirrors.size) {
            insulated.copy(blossomMirrors = strippedBlossom)
        } else {
            insulated
        }

        val pruned: HavenConfig = RemoteEndpoints.scrubDeadRemotes(sanitized, File(context.filesDir, "dead_relays_pruned"))
        val settled: HavenConfig = pruned
            .let { RelayConfigs2.normalizeRelays(it, File(context.filesDir, "damus_import_dropped")) }
            .let { RelayDefaults.defaultRelays(it) }
        // This is a reference comparison against pruned. It is true whenever the relay steps
        // return a new object, even one with equal content.
        val relaysChanged = settled !== pruned

        // Gives the owner an explicit signing mode entry taken from the global one. For example,
        // owner npub1abc with no entry and signingMode "nip46" gains npub1abc to "nip46".
        val modeFilled = if (settled.ownerNpub.isNotEmpty() &&
            !settled.accountSigningModes.containsKey(settled.ownerNpub)
        ) {
            settled.copy(accountSigningModes = settled.accountSigningModes + (settled.ownerNpub to settled.signingMode))
        } else {
            settled
        }

        // Earlier setup builds added starter-pack accounts to the whitelist by mistake.
        val starter = modeFilled.whitelistedNpubs
        // An entry is kept unless its trimmed form is in ContactListUtils.npubs and it is neither
        // the owner nor an account. Kept entries stay untrimmed. A null or empty list passes
        // through unchanged. For example, 5 entries with 2 unowned starter npubs leave 3, and the
        // log reports 2.
        val cleanedWhitelist = if (!starter.isNullOrEmpty()) {
            starter.filter { entry ->
                val npub = entry.trim()
                unnamed.ContactListUtils.npubs.contains(npub) == false ||
                    isOwnerOrAllowed(modeFilled, npub)
            }
        } else {
            starter
        }
        val starterTrimmed = cleanedWhitelist?.size != starter?.size

        val finalConfig = if (starterTrimmed) {
            modeFilled.copy(whitelistedNpubs = cleanedWhitelist)
        } else {
            modeFilled
        }
        if (starterTrimmed) {
            android.util.Log.i("ConfigStore", "removed ${starter!!.size - cleanedWhitelist!!.size} starter-pack account(s) that setup added by mistake")
        }

        // Publishing comes before the background write so observers see the migrated config at
        // once.
        publishConfig(finalConfig)

        // The file is rewritten whenever it carried a hex key, had aliases, or any tracked
        // migration produced a new object.
        if (starterTrimmed || relaysChanged || layoutMigrated !== keyMigrated ||
            replyDefaultMigrated !== layoutMigrated || loadedOwnerHexKey != null || aliasSources.isNotEmpty()
        ) {
            CoroutineScope(Dispatchers.IO).launch { persistConfig() }
        }
    }

    /**
     * Exact string match only; no trimming or npub/hex conversion.
     */
    private fun isOwnerOrAllowed(
        config: HavenConfig,
        npub: String,
    ): Boolean = npub == config.ownerNpub || npub in config.allAccountNpubs()

    suspend fun removeAccount(npub: String) {
        // Ends any bunker session that pickChangedRelay reports for the old config against none.
        // If the account being removed is active, it switches back to the owner before the removal
        // is applied.
        SignerSession.pickChangedRelay(configState.value.accountBunkerConfigs[npub], null)?.let {
            SignerSession.dropSession(it)
        }
        if (configState.value.activeAccountNpub?.trim() == npub) switchAccount(null)
        applyUpdate { cfg ->
            cfg.copy(
                accountNpubs = cfg.accountNpubs - npub,
                accountSigningModes = cfg.accountSigningModes - npub,
                accountBunkerConfigs = cfg.accountBunkerConfigs - npub,
            )
        }
    }

    // Removes tracked entries from the set-aside unreadable config copies.
    internal fun scrubBlockedFromBackups(config: HavenConfig) {
        if (scrubbedNpubs.isEmpty()) return
        // forgotten holds the tracked npubs that map to a pending entry or no longer appear among
        // the config's aliases.
        val wasBlocked = pendingScrubNpubs.mapNotNull { aliasMap[it] }.toSet()
        val stillBlocked = AliasMigration.aliases(config).values.toSet()
        val forgotten = synchronized(scrubbedNpubs) {
            scrubbedNpubs.filter { it in wasBlocked || it !in stillBlocked }
        }
        if (forgotten.isEmpty()) return

        val backups = configFile().parentFile?.listFiles()
            ?.filter { it.name.startsWith("${configFile().name}.unreadable-") }
            ?: emptyList()
        for (file in backups) {
            try {
                val before = file.readText()
                val after = AliasMigration.scrub(before, forgotten)
                if (after != before) file.writeText(after)
            } catch (e: Exception) {
                android.util.Log.e("ConfigStore", "could not scrub ${file.name}: ${e.message}")
                // Stops at the first file that fails and leaves the tracked set untouched, so a
                // later call retries every file.
                return
            }
        }
        scrubbedNpubs.removeAll(forgotten.toSet())
    }

    fun setOwnerNpub(ownerNpub: String) {
        ownerNpubState.value = ownerNpub
    }

    // The file failed to parse. Keep it on disk under a timestamped name and start
    // from defaults. If the hex key in it belongs to the owner, the set-aside copy
    // is written with that key nulled out and the original is deleted.
    private fun quarantineUnreadableConfig(e: Exception) {
        android.util.Log.w("ConfigStore", "config unreadable, setting it aside: ${e.message}")
        try {
            if (configFile().exists()) {
                val quarantine = File(configFile().parentFile, "${configFile().name}.unreadable-${System.currentTimeMillis()}")
                val raw = try {
                    configFile().readText()
                } catch (_: Exception) {
                    null
                }
                // Group 1 of OWNER_KEY_PATTERN is taken as the hex key. The owner npub is pulled
                // out with its own regex, and is empty when it is absent.
                val keyInFile = raw?.let { OWNER_KEY_PATTERN.find(it)?.groupValues?.get(1) }
                if (raw != null && keyInFile != null) {
                    val ownerInFile = Pattern
                        .compile("\"ownerNpub\"\\s*:\\s*\"([^\"]*)\"")
                        .matcher(raw)
                        .let { m -> if (m.find()) m.group(1) else null } ?: ""
                    if (ownsKey(keyInFile, ownerInFile)) {
                        quarantine.writeText(
                            OWNER_KEY_PATTERN.replaceFirst(raw, "\"ownerHexKey\": null"),
                        )
                        configFile().delete()
                        return
                    }
                }
                // When there is no key, or the key is not the owner's, the raw file is moved aside
                // unchanged. Errors are swallowed, so loading still goes on from defaults.
                configFile().renameTo(quarantine)
            }
        } catch (_: Exception) {
        }
    }

    fun setBunkerConfig(
        npub: String,
        cfg: AccountBunkerConfig?,
    ) {
        // The old and new bunker configs are compared before the update, and a session on a
        // changed relay is dropped. cfg may be null.
        SignerSession.pickChangedRelay(configState.value.accountBunkerConfigs[npub], cfg)?.let {
            SignerSession.dropSession(it)
        }
        applyUpdate {
            it.copy(accountBunkerConfigs = if (cfg == null) it.accountBunkerConfigs - npub else it.accountBunkerConfigs + (npub to cfg))
        }
    }

    /** Records how [npub] signs ("local", "amber", "nip46" or "browse"), as the account settings set it. */
    fun setSigningMode(
        npub: String,
        mode: String,
    ) {
        applyUpdate { it.copy(accountSigningModes = it.accountSigningModes + (npub to mode)) }
    }

    fun publishConfig(cfg: HavenConfig) {
        val oldBlocked = configState.value.allBlockedNpubsAcrossAccounts()
        configState.value = cfg
        val newBlocked = cfg.allBlockedNpubsAcrossAccounts()
        // HavenBridge is told only when the combined block set actually changed.
        if (newBlocked != oldBlocked) HavenBridge.updateBlacklist(newBlocked)

        // An npub is decoded, giving empty on failure. A 64-character lowercase hex string is used
        // as is, and anything else, including uppercase hex, gives empty. A blank active account
        // leaves the state untouched.
        val active = cfg.activeOrOwnerNpub()
        val hex =
            when {
                active.startsWith("npub1") -> HavenBridge.decodeNpub(active) ?: ""
                active.length == 64 && active.all { it in '0'..'9' || it in 'a'..'f' } -> active
                else -> ""
            }
        if (active.isNotBlank() && hex != ownerNpubState.value) {
            ownerNpubState.value = hex
        }
    }

    fun listAccountNpubs(): List<String> {
        val c = configState.value
        val owner = c.ownerNpub
        // The owner is always listed; other accounts appear only when
        // EmailSendWorker.isAccountVisible accepts them.
        return c.allAccountNpubs().filter { it == owner || EmailSendWorker.isAccountVisible(c, it) }
    }

    suspend fun switchAccount(npub: String?) {
        val before = configState.value
        // Null, blank or the owner's npub all mean the owner and become empty. For example,
        // switchAccount(owner) while no account is active returns here.
        val target = npub.orEmpty().trim().let { if (it == before.ownerNpub) "" else it }
        val current = before.activeAccountNpub?.trim() ?: ""
        if (target == current) return

        // The session for the account being left is cleared only if that account has a bunker
        // config and the session is active.
        if (before.bunkerConfig(before.activeOrOwnerNpub()) != null) {
            if (SignerSession.isActive.value) {
                SignerSession.clearSession()
            }
        }

        isLoading.value = true
        try {
            applyUpdateSuspending { it.copy(activeAccountNpub = target) }

            val cfg = configState.value

            if (cfg.activeSigningMode() == "nip46") {
                val key = cfg.bunkerConfig(cfg.activeOrOwnerNpub())

                if (key != null) {
                    // ownerNpubState already holds the new account's hex key, because
                    // publishConfig ran inside applyUpdateSuspending.
                    SignerSession.connectLocked(key, ownerNpubState.value)
                }
            }

            val owner = HavenBridge.decodeNpub(cfg.ownerNpub) ?: ""

            val loadedIdx = ownerNpubState.value

            // The owner's own bunker is connected in the background when the owner signs with
            // nip46 and is not the loaded account.
            val needsNip46 =
                owner.isNotEmpty() &&
                    owner != loadedIdx &&
                    cfg.effectiveSigningMode(cfg.ownerNpub) == "nip46"

            if (needsNip46) {
                cfg.bunkerConfig(cfg.ownerNpub)?.let { bunker ->
                    CoroutineScope(Dispatchers.IO).launch { SignerSession.connectLocked(bunker, owner) }
                }
            }
        } finally {
            // isLoading is reset even when the update or connection throws.
            isLoading.value = false
        }
    }

    fun unblockPerson(npub: String) {
        publishConfig(BlockedPeople.unblock(configState.value, npub))
        CoroutineScope(Dispatchers.IO).launch { persistConfig() }
    }

    /**
     * Returns once the state is published; the write happens later on IO. Each call launches its
     * own write.
     */
    fun applyUpdate(ov: (HavenConfig) -> HavenConfig) {
        publishConfig(ov(configState.value))
        CoroutineScope(Dispatchers.IO).launch { persistConfig() }
    }

    /** A config command (SessionCommand, ...) applied as applyUpdate applies it. */
    fun submit(ov: (HavenConfig) -> HavenConfig) = applyUpdate(ov)

    /**
     * Unlike applyUpdate, this waits for the write to finish and only then hands the current state
     * to syncScheduler.
     */
    suspend fun applyUpdateSuspending(ov: (HavenConfig) -> HavenConfig) {
        publishConfig(ov(configState.value))
        withContext(Dispatchers.IO) { persistConfig() }
        syncScheduler.submit(configState.value)
    }

    /**
     * Publishes a config restored from a backup (GateStateContinuation is its frame), keeping
     * [ownerNpub] as its owner when one is given, then waits for its write and hands it to the sync
     * as applyUpdateSuspending does. No file calls it; what the second argument is, is a reading.
     */
    suspend fun publishRestore(restored: HavenConfig, ownerNpub: String?) {
        applyUpdateSuspending { if (ownerNpub == null) restored else restored.copy(ownerNpub = ownerNpub) }
    }

    /** Writes the current state to the config file, one write at a time. */
    internal suspend fun persistConfig() {
        mutex.withLock { configFile().writeText(encodeConfig(configState.value, null)) }
    }

    fun ownsKey(
        hex: String,
        ownerNpub: String,
    ): Boolean {
        // The owner comes from the normalized npub, or else is resolved from the hex. If neither
        // works the result is false.
        val owner =
            NostrPairing.normalizeNpub(ownerNpub)
                ?: npubResolver.invoke(hex) as String?
                ?: return false
        if (cachedOwnerKey == Pair(owner, hex)) return true
        val owns =
            try {
                val tls = CredentialStore2.INSTANCE
                tls.initialize(context)
                val keystore = CredentialStore2.getCredential(CredentialStore2.nsecKey(owner))
                when {
                    keystore == hex -> true

                    // When the store has no key for this owner, the hex is stored, and storeNsec's
                    // result decides ownership. Only true results are cached, and any exception
                    // yields false.
                    keystore == null -> {
                        tls.initialize(context)
                        CredentialStore2.storeNsec(hex, owner)
                    }
                    else -> false
                }
            } catch (_: Exception) {
                false
            }
        if (owns) cachedOwnerKey = Pair(owner, hex)
        return owns
    }
}

/**
 * The owner's hex key as the config file writes it; group 1 is the key. It is read the same way
 * as the owner's npub in quarantineUnreadableConfig.
 */
private val OWNER_KEY_PATTERN = Regex("\"ownerHexKey\"\\s*:\\s*\"([^\"]*)\"")
