/*
 * Publishes and syncs an account's replaceable Nostr lists: the mute list (kind 10000), bookmarks
 * (kind 10003), DM inbox relays (kind 10050) and media servers (kind 10063). publishMuteList needs
 * the owner and the active signer to match. It reads the newest mute list from the user's own
 * relays, merges the change into it, then signs, checks the signature and records the event
 * locally. Bookmark and generic list posts go through postSigned, which checks the signer on the
 * caller's thread and then signs and publishes on an IO coroutine. The two sync functions read the
 * published list and adopt it into app config only when it is newer, or when the local list is
 * missing.
 */
package unnamed

import android.util.Log
import com.jaldafen.data.model.MuteList
import com.jaldafen.data.model.PostingAccount
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

object RelayListPublisher {
    suspend fun publishMuteList(
        service: NostrService,
        accountNpub: String,
        addedPubkeys: List<String>,
        removedPubkeys: List<String>,
        currentPubkeys: List<String>,
        privateBlockedPubkeys: Collection<String>,
        privateBlock: Boolean
    ): String? {
        // Null means accountNpub is neither empty, the owner npub nor the active-or-owner npub, so
        // nothing is published. True or false is passed on as asOwner when signing.
        val owner = checkAccountMatch(service, accountNpub)
        if (owner == null) {
            Log.w("NostrService", "publishMuteList: ${accountNpub.take(12)} is not the owner or active account; not published")
            return null
        }
        // Falls back to the owner pubkey when decoding gives null; a blank result ends the call
        // with null and no message.
        val ownerHex = NostrService.decodeNpub(accountNpub) ?: service.ownerPubkey()
        if (ownerHex.isBlank()) return null

        val actionLabel = if (addedPubkeys.isEmpty()) "Unblock" else "Block"
        // The user-facing prefix for every failure message below; a null return means success.
        val finishLabel = if (privateBlock) "Private block not saved" else "$actionLabel saved on this device only"
        val noSigner = "$finishLabel: the account changed before your mute list was published."

        val activeAccount = SigningHelper.currentLock(service)
        // The signer must already be this account before any network work, or the list would be
        // signed by a different key.
        if (!activeAccount.hex.equals(ownerHex, ignoreCase = true)) {
            Log.w("NostrService", "publishMuteList: active account is not ${ownerHex.take(8)}; not published")
            return noSigner
        }

        val config = service.appState.configFlow.value

        val userRelays = fetchUserRelays(service, ownerHex)
        // distinct keeps the first occurrence, so the user's own outbox relays come before write
        // relays, known relays for the pubkey, read relays and defaults.
        val primaryRelays = (userRelays + config.writeRelays + (service.pubkeyRelaysFlow.value[ownerHex] ?: emptyList()) + config.readRelays + NostrService.defaultRelays).distinct()

        // A failed query becomes an empty result rather than an exception, so pickNewestRelayList
        // decides what a missing answer means.
        val existingMuteListResult = runCatching {
            service.sendRequestWithOptions(kind = 10000, pubkeyHex = ownerHex, relays = primaryRelays)
        }.getOrElse { NostrFetchResult() }

        // An empty accountNpub means the owner account, matching checkAccountMatch's treatment of
        // "".
        val accountKey = if (accountNpub.isEmpty()) config.ownerNpub else accountNpub
        val blocksStoredPrivately = (config.privateBlockedNpubsPerAccount[accountKey] ?: emptyList()).toSet()

        val authoritative = NostrSignerHelper.pickNewestRelayList(
            existingMuteListResult,
            MuteListManager.pendingMuteEvents[ownerHex],
            userRelays
        )

        // The change is merged into the newest known list so that entries added by other clients
        // survive; only RelayListFailed stops here.
        val (tags, content) = when (authoritative) {
            is RelayListFound -> {
                val base = authoritative.event
                base.tags to base.content
            }
            RelayListAbsent -> {
                // With no existing list, public p tags are rebuilt from currentPubkeys, minus
                // those kept in this account's private block set so they stay out of the public
                // tags.
                val restored = currentPubkeys.filter { it !in blocksStoredPrivately }
                restored.mapNotNull { NostrService.decodeNpub(it) }.map { listOf("p", it) } to ""
            }
            is RelayListFailed -> {
                Log.w("NostrService", "kind 10000: list not known (${existingMuteListResult.answered}/${existingMuteListResult.relaysQueried} relays answered, ${userRelays.size} own); not published")
                // Exact message match picks the no-relay-list wording; any other failure gets the
                // generic one.
                if (authoritative.message == "You have no relay list yet, so your newest list can't be checked. Nothing was changed. Add your relays in Settings > Relays first.") {
                    return "$finishLabel. You have no relay list yet, so your newest list can't be checked. Nothing was changed. Add your relays in Settings > Relays first."
                }
                return "$finishLabel: your relays didn't send your mute list, and publishing without it would erase blocks set in other apps. Try again later."
            }
        }

        val removedHex = removedPubkeys.mapNotNull { NostrService.decodeNpub(it) }
        val addedHex = addedPubkeys.mapNotNull { NostrService.decodeNpub(it) }

        val outcome = if (!privateBlock) {
            // True when an unblocked key was a private block, either in stored config or in the
            // caller's set, so the encrypted content may need rewriting as well as the public
            // tags.
            val touchedStoredBlocks = removedPubkeys.any {
                it in blocksStoredPrivately || it in privateBlockedPubkeys
            }
            NostrSignerHelper(0).onToggleRegion(
                content,
                ArrayList(removedHex),
                touchedStoredBlocks,
                CryptoOperationJob(service, ownerHex, 0),
                CryptoOperationJob(service, ownerHex, 1)
            )
        } else {
            // A private block adds the keys to the encrypted content through the NIP-04 callbacks
            // instead of to the public tags.
            addPrivateMutes(
                content,
                addedHex,
                CryptoOperationJob(service, ownerHex, 0),
                CryptoOperationJob(service, ownerHex, 1)
            )
        }

        val updatedContent = when (outcome) {
            is PrivateMutesContent -> outcome.content
            // If the existing encrypted content can't be decrypted, nothing is published, so
            // private entries are not overwritten.
            else -> return "$finishLabel: your private blocks couldn't be updated"
        }
        val updatedTags = if (privateBlock) {
            // For a private block the added keys go in the removal slot, so a key made private is
            // also dropped from the public p tags.
            NostrSignerHelper.mergeRelayTags(tags, emptyList(), addedHex, "p")
        } else {
            NostrSignerHelper.mergeRelayTags(tags, addedHex, removedHex, "p")
        }
        val signed = try {
            // One second past the list being replaced, so relays take the new event as newer: base
            // createdAt 1000 gives 1001. Without a base, 0L is passed.
            val replaceableTimestamp = if (authoritative is RelayListFound) authoritative.event.createdAt + 1 else 0L
            service.sendPostEvent(
                kind = 10000, content = updatedContent, tags = updatedTags,
                useOwnerKey = owner, lock = activeAccount, nip40Expiration = false,
                createdAt = replaceableTimestamp
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into a "signer didn't answer"
            // message by the generic catch below.
            throw e
        } catch (e: PostingAccount.AccountChangedException) {
            return noSigner
        } catch (e: Exception) {
            Log.w("NostrService", "kind 10000 not signed: ${e.message}")
            null
        }
        if (signed == null) return "$finishLabel: your signer didn't answer"
        // Checked again after signing, because the signer can change while signing is in progress.
        if (!signed.pubkey.equals(ownerHex, ignoreCase = true)) {
            Log.w("NostrService", "kind 10000 signed as ${signed.pubkey.take(8)}, list is ${ownerHex.take(8)}'s; not published")
            return noSigner
        }
        // Recorded locally only after every check has passed; returning null tells the caller it
        // succeeded.
        service.handleEvent(signed, null)
        MuteListManager.updateMuteList(service, ownerHex, signed.id, signed.tags, signed.content, signed.createdAt)
        return null
    }

    suspend fun publishWithTimeout(
        service: NostrService,
        bookmark: BookmarkItem,
        add: Boolean,
        accountNpub: String,
        prePublishForNewAccount: Boolean
    ): PublishMuteResultResult {
        // Each callback completes this deferred. Only the first completion counts, and later
        // callbacks have no effect.
        val delivered = CompletableDeferred<PublishMuteResultResult>()
        if (accountNpub.isBlank()) return TimeoutFailure(null)
        postSigned(
            service, 10003, accountNpub, prePublishForNewAccount,
            onFailure = { reason -> delivered.complete(TimeoutFailure(reason)) },
            onTimeout = { reason -> delivered.complete(TimedOutcome(reason)) },
            onCancelled = { message -> delivered.complete(NoChange(message)) },
            onFinalFailure = { delivered.complete(TimedOutcome(null)) }
        ) {
            // Runs with NostrService as receiver inside signAndPublish on the IO coroutine.
            updateBookmarks(bookmark, add)
        }

        // If no callback completes within 60 s, the result is TimeoutFailure(null).
        return withTimeoutOrNull(60_000L) { delivered.await() } ?: TimeoutFailure(null)
    }

    fun postSigned(
        service: NostrService,
        kind: Int,
        accountNpub: String,
        prePublishForNewAccount: Boolean,
        onSuccess: () -> Unit = {},
        onPublishSuccess: () -> Unit = {},
        onFailure: (String) -> Unit,
        onTimeout: (String) -> Unit = {},
        onCancelled: (String) -> Unit = {},
        onFinalFailure: () -> Unit = {},
        publish: suspend NostrService.() -> Unit
    ) {
        if (accountNpub.isBlank()) return
        // prePublishForNewAccount skips the signer check and passes a null signer on to
        // signAndPublish.
        val signerAtCall = if (prePublishForNewAccount) null else SigningHelper.currentLock(service)
        // The signer hex is compared case-insensitively with the accountNpub argument as given; on
        // mismatch onFailure runs synchronously and nothing is launched.
        if (signerAtCall != null && !signerAtCall.hex.equals(accountNpub, ignoreCase = true)) {
            Log.w("NostrService", "kind $kind: active account is not ${accountNpub.take(8)}; not published")
            onFailure("The account changed while this was posting, so it was not sent. Switch back and post again.")
            return
        }
        // Returns at once; results arrive only through the callbacks, on the IO dispatcher.
        service.scopeHolder.launch(Dispatchers.IO) {
            service.signAndPublish(
                accountNpub, kind, onFailure, publish, onSuccess, prePublishForNewAccount,
                signerAtCall, onTimeout, onPublishSuccess, onCancelled, onFinalFailure
            )
        }
    }

    suspend fun fetchUserRelays(service: NostrService, accountHex: String): List<String> {
        if (accountHex.isBlank()) return emptyList()
        // Uses the cached outbox list first, and queries kind 10002 only when this account has no
        // entry.
        val lists = service.pubkeyRelaysFlow.value[accountHex] ?: run {
            val fetched = runCatching {
                service.sendRequestWithOptions(kind = 10002, pubkeyHex = accountHex, relays = collectRelays(service))
            }.getOrNull()
            // Relay lists dated more than 15 minutes ahead are ignored.
            val event = fetched?.event?.takeIf { it.createdAt < System.currentTimeMillis() / 1000L + 900L }
            event?.let {
                // Caches the fetched list so later calls take the cached branch; the second
                // element of parseRelayTags is what is returned.
                storeRelayList(service, accountHex, it.tags, it.createdAt)
                @Suppress("UNCHECKED_CAST")
                (RelayConfigs.readWriteRelays(it.tags).second as List<String>)
            }
        }
        return lists.orEmpty()
            .fold(mutableListOf<String>()) { acc, relay -> HashUtils.addNormalized(relay, acc); acc }
            .filter { (it.startsWith("wss://") || it.startsWith("ws://")) && !CountParser.isLocalUrl(it) }
            .distinctBy { RelayUrlUtils.normalizeUrl(it) }
    }

    @JvmStatic
    fun buildRelaySet(service: NostrService): RelayChangeSet {
        val ownerPubkey = service.ownerPubkey()
        // Without an owner pubkey an empty change set is returned.
        if (ownerPubkey.isBlank()) return RelayChangeSet()
        // Keeps only the URLs for which Nip65RelayListKt.hasSpecialChars returns true.
        // The read (inbox) relays of the account's kind 10002 are in relayStatusFlow, the write
        // (outbox) relays in pubkeyRelaysFlow (ListUpdater).
        @Suppress("UNCHECKED_CAST")
        val inbox = (service.relayStatusFlow.value[ownerPubkey] as List<String>?).orEmpty().filter { Nip65RelayListKt.hasSpecialChars(it) }
        val outbox = service.pubkeyRelaysFlow.value[ownerPubkey].orEmpty().filter { Nip65RelayListKt.hasSpecialChars(it) }
        val dmInbox = service.appState.configFlow.value.dmRelays.filterNot { CountParser.isLocalUrl(it) }
        // relayInfo holds the created_at of the newest relay list seen for each pubkey.
        val listTime = service.relayInfo[ownerPubkey] as Long?
        return RelayChangeSet(readRelays = inbox, writeRelays = outbox, dmRelays = dmInbox, relayListUpdatedAt = listTime)
    }

    @JvmStatic
    fun checkAccountMatch(service: NostrService, authorHex: String): Boolean? {
        val appState = service.appState.configFlow.value
        // Order matters: "" and the owner npub give true before the active-or-owner check, so an
        // owner who is also active gets true.
        return when (authorHex) {
            "", appState.ownerNpub -> true
            appState.activeOrOwnerNpub() -> false
            else -> null
        }
    }

    fun postWithBases(
        service: NostrService,
        kind: Int,
        identifier: String,
        relays: List<String>,
        onSuccess: () -> Unit,
        publish: Boolean,
        onPublishSuccess: () -> Unit,
        onFailure: (String) -> Unit,
        onFinalFailure: (String) -> Unit
    ) {
        val account = service.ownerPubkey()
        // Null when no app support dir is set; the key "kind:account" matches what
        // syncMediaServers reads for kind 10063.
        val base = service.appState.configFlow.value.appSupportDir?.let { JsonFileStore(File(it, "list_publish_bases.json")) }
        val baseKey = "$kind:$account"
        // prePublishForNewAccount is true here, so postSigned does no synchronous signer check.
        postSigned(service, kind, account, true, onSuccess, onPublishSuccess, onFailure) {
            publishListWithBase(base, baseKey, publish, identifier, relays, onFinalFailure)
        }
    }

    fun collectRelays(service: NostrService): List<String> {
        val config = service.appState.configFlow.value
        // Only the first three read relays are included; distinctBy on the normalized URL keeps
        // the first copy of each relay.
        return ArrayList(
            config.writeRelays + config.readRelays.take(3) + NostrService.defaultRelays +
                (Nip65RelayListKt.ALL_INDEXER_RELAYS as List<String>) + config.dmRelays
        )
            .filter { !CountParser.isLocalUrl(it) }
            .distinctBy { RelayUrlUtils.normalizeUrl(it) }
    }

    suspend fun syncDmInboxRelays(service: NostrService) {
        val account = service.ownerPubkey()
        if (account.isBlank()) return
        val config = service.appState.configFlow.value
        // Only the configured DM inbox relays are asked, so an empty config gives no event.
        val outcome = service.sendRequestWithOptions(
            kind = 10050,
            pubkeyHex = account,
            relays = config.dmRelays
        )
        val complete = outcome.event != null || outcome.isComplete()
        // A missing event counts as "no list" only if every relay answered; otherwise local config
        // is left alone.
        if (!complete) {
            Log.w("NostrService", "DM inbox sync: no list found, not every relay answered; nothing adopted")
            return
        }
        val scanned = outcome.event?.let { event ->
            (RelayConfigs.relayUrls(event.tags) as List<String>) to event.createdAt
        }
        val published = scanned?.first?.filter { !CountParser.isLocalUrl(it) }
        val publishedAt = scanned?.second
        // The newer side wins; on equal timestamps differing relay sets mean the local list should be republished.
        val mode = when {
            // No published list: PUBLISH if the local list was never dated, else NONE.
            published == null || publishedAt == null -> if (config.dmRelaysUpdatedAt == null) PublishMode.PUBLISH else PublishMode.NONE
            // A local timestamp of null counts as 0, so any published list with a positive
            // timestamp is adopted: published 200 against local null gives ADOPT.
            publishedAt > (config.dmRelaysUpdatedAt ?: 0L) -> PublishMode.ADOPT
            (config.dmRelaysUpdatedAt ?: 0L) > publishedAt -> PublishMode.PUBLISH
            config.dmRelays.map { it.trim().trimEnd('/').lowercase(Locale.ROOT) }.toSet() ==
                published.map { it.trim().trimEnd('/').lowercase(Locale.ROOT) }.toSet() ->
                PublishMode.NONE
            else -> PublishMode.PUBLISH
        }

        // Only ADOPT changes anything here; the published URLs and their timestamp replace the
        // local ones in one update.
        if (mode != PublishMode.ADOPT || scanned == null || published == null) return
        service.appState.applyUpdateSuspending { it.copy(
            dmRelays = published,
            dmRelaysUpdatedAt = scanned.second
        ) }
    }

    suspend fun syncMediaServers(service: NostrService) {
        val account = service.ownerPubkey()
        if (account.isBlank()) return
        val cfg = service.appState.configFlow.value
        val outcome = service.sendRequestWithOptions(
            kind = 10063, pubkeyHex = account,
            relays = (cfg.writeRelays + cfg.readRelays + NostrService.defaultRelays)
                .filterNot { CountParser.isLocalUrl(it) }.distinct()
        )
        // No event means no change to config.
        val event = outcome.event ?: return

        val accepted = cfg.appSupportDir?.let { dir ->
            val file = File(dir, "list_publish_bases.json")
            val json = Json { ignoreUnknownKeys = true }
            val serializer = MapSerializer(String.serializer(), ListSerializer(String.serializer()))
            val baseKey = "10063:$account"
            // Reads under the JsonFileStore class lock so other access to the same file doesn't
            // interleave. A missing or unreadable file gives an empty map, and a null accepted
            // list.
            synchronized(JsonFileStore::class) {
                val bases = runCatching { json.decodeFromString(serializer, file.readText()) }.getOrElse { emptyMap() }
                bases[baseKey]
            }
        }
        // A blank macRelayHttpsURL is left out, so preserved may be empty.
        val preserved = listOf(cfg.macRelayHttpsURL).filter { it.isNotBlank() }
        var adopted: List<String> = emptyList()
        // MediaServers.sync returns the new config and the adopted servers; the servers are kept
        // in a local so they can be logged after the update.
        service.appState.applyUpdateSuspending { current ->
            val (updated, servers) = MediaServers.sync(service, current, event, accepted, preserved)
            adopted = servers
            updated
        }
        if (adopted.isNotEmpty()) Log.i("NostrService", "Adopted ${adopted.size} media server(s) from the published kind 10063")
    }

    /**
     * Adds [additions] as `p` tags to the encrypted private part of a mute list, the counterpart of
     * NostrSignerHelper.onToggleRegion's removal: the existing entries are decrypted (blank content
     * starts an empty NIP-04 list), the keys merged in, and the list re-encrypted in the same
     * scheme; the new content is only accepted when it decrypts back unchanged. Existing content
     * that can't be read gives PrivateMutesFailed, so nothing is published over it.
     */
    suspend fun addPrivateMutes(
        content: String,
        additions: List<String>,
        decrypt: CryptoOperationJob,
        encrypt: CryptoOperationJob,
    ): Any {
        val key = content.trim()
        if (additions.isEmpty()) return PrivateMutesContent(content)
        val isNip04 = key.isEmpty() || MuteList.isNip04(key)
        val helper = NostrSignerHelper(0)
        val current: List<List<String>> = if (key.isEmpty()) {
            emptyList()
        } else {
            val decrypted = helper.runSignerCall { decrypt(key, isNip04) } ?: return PrivateMutesFailed
            MuteList.privateTags(decrypted) ?: return PrivateMutesFailed
        }
        val merged = NostrSignerHelper.mergeRelayTags(current, additions, emptyList(), "p")
        if (merged.size == current.size) return PrivateMutesContent(content)
        val rewritten = JsonArray(merged.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) }).toString()
        val reEncrypted = helper.runSignerCall { encrypt(rewritten, isNip04) }
        if (reEncrypted.isNullOrBlank() || MuteList.isNip04(reEncrypted) != isNip04) return PrivateMutesFailed
        val reDecrypted = helper.runSignerCall { decrypt(reEncrypted, isNip04) }
        return if (reDecrypted == rewritten) PrivateMutesContent(reEncrypted) else PrivateMutesFailed
    }

    /**
     * Caches [tags]' write relays (a kind-10002 event of [accountHex] made at [createdAt]) as the
     * account's relays, so the next fetchUserRelays takes them from pubkeyRelaysFlow.
     */
    private fun storeRelayList(service: NostrService, accountHex: String, tags: List<List<String>>, createdAt: Long) {
        @Suppress("UNCHECKED_CAST")
        val write = RelayConfigs.readWriteRelays(tags).second as List<String>
        Log.d("NostrService", "kind 10002 of ${accountHex.take(8)} from $createdAt: ${write.size} write relays")
        service.pubkeyRelaysFlow.update { it + (accountHex to write) }
    }

    /**
     * postSigned's IO half: runs [publish] (the list's own signing and sending, NostrService as
     * receiver) and reports how it ended: [onSuccess] then [onPublishSuccess] when it returns;
     * [onTimeout] when it timed out, [onCancelled] when it was cancelled (the cancellation goes on),
     * [onFailure] when the account changed under it or it failed, [onFinalFailure] after any of
     * these failures. [signer] is the account pinned at call time (null for a new account's first
     * lists, [prePublishForNewAccount]); a different active account by now fails before publishing.
     */
    private suspend fun NostrService.signAndPublish(
        accountNpub: String,
        kind: Int,
        onFailure: (String) -> Unit,
        publish: suspend NostrService.() -> Unit,
        onSuccess: () -> Unit,
        prePublishForNewAccount: Boolean,
        signer: PostingAccount.Lock?,
        onTimeout: (String) -> Unit,
        onPublishSuccess: () -> Unit,
        onCancelled: (String) -> Unit,
        onFinalFailure: () -> Unit
    ) {
        if (!prePublishForNewAccount && signer != null && !SigningHelper.currentLock(this).hex.equals(signer.hex, ignoreCase = true)) {
            Log.w("NostrService", "kind $kind: active account is not ${accountNpub.take(8)} any more; not published")
            onFailure("The account changed while this was posting, so it was not sent. Switch back and post again.")
            onFinalFailure()
            return
        }
        try {
            publish()
        } catch (e: TimeoutCancellationException) {
            onTimeout("Your relays didn't answer in time.")
            onFinalFailure()
            return
        } catch (e: CancellationException) {
            onCancelled("Posting was cancelled; nothing was changed.")
            throw e
        } catch (e: PostingAccount.AccountChangedException) {
            onFailure("The account changed while this was posting, so it was not sent. Switch back and post again.")
            onFinalFailure()
            return
        } catch (e: Exception) {
            Log.w("NostrService", "kind $kind not published: ${e.message}")
            onFailure(e.message ?: "Your list couldn't be published.")
            onFinalFailure()
            return
        }
        onSuccess()
        onPublishSuccess()
    }

    /**
     * Adds [bookmark] to (or, with add false, removes it from) the newest bookmark list (kind
     * 10003) on the user's relays, keeping its other tags and its encrypted content, and publishes
     * the result one second newer. Nothing is sent when the list already reads so.
     */
    private suspend fun NostrService.updateBookmarks(bookmark: BookmarkItem, add: Boolean) {
        val newest = sendRequestWithOptions(kind = 10003, pubkeyHex = ownerPubkey(), relays = collectRelays(this)).event
        val tags = newest?.tags ?: emptyList()
        val kept = tags.filterNot { it == bookmark.tag }
        val updated = if (add) kept + listOf(bookmark.tag) else kept
        if (updated == tags) return
        sendPostEvent(
            kind = 10003, content = newest?.content ?: "", tags = updated,
            createdAt = if (newest != null) newest.createdAt + 1 else 0L
        ) ?: throw IllegalStateException("Your signer didn't answer")
    }

    /**
     * postWithBases' list body: publishes [entries] as [identifier] tags ("server", "relay", ...)
     * in the list of the kind that [baseKey] ("kind:account") names, when [publish] is set, and
     * records them in [base] under [baseKey] as the list this device published last, which
     * syncMediaServers compares the relays' copy against. A list that couldn't be signed ends in
     * [onFinalFailure] and leaves the base as it was.
     */
    private suspend fun NostrService.publishListWithBase(
        base: JsonFileStore?,
        baseKey: String,
        publish: Boolean,
        identifier: String,
        entries: List<String>,
        onFinalFailure: (String) -> Unit
    ) {
        if (publish) {
            val kind = baseKey.substringBefore(':').toInt()
            val signed = sendPostEvent(kind = kind, content = "", tags = entries.map { listOf(identifier, it) })
            if (signed == null) {
                onFinalFailure("Your signer didn't answer")
                return
            }
        }
        base?.put(baseKey, entries)
    }
}
