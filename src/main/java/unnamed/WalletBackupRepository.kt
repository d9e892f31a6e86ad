/*
 * Backs up a wallet connect link as a kind 30078 event encrypted to the user's own key, and reads
 * that backup back. Encryption and decryption pick a route from the active signing mode: Amber, a
 * nip46 bunker session, or a key held on this device. The write path checks the current identity
 * against the lock before and after encrypting, then publishes. The read path fetches from the
 * write, read and cached relays and sorts the result into a status. Write errors come back as
 * user-facing strings, and null means success.
 */
package unnamed

import com.jaldafen.data.model.NwcBackup
import com.jaldafen.data.model.PostingAccount
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WalletBackupRepository(
    private val environment: ConfigStore2,
    private val nostrClient: NostrService,
    private val signer: EventBus
) {

    /**
     * Decrypt [ciphertext] with whichever signer is active: Amber, a remote
     * bunker, or the local key (run on Dispatchers.IO).
     * Returns null on decline or any failure; cancellation is rethrown.
     */
    suspend fun decryptWithSigner(
        ciphertext: String,
        theirPubkeyHex: String,
        silent: Boolean
    ): String? {
        // Every route runs inside this try, so any exception becomes null.
        return try {
            when (environment.configFlow.value.activeSigningMode()) {
                "amber" -> signer.decrypt(ciphertext, theirPubkeyHex, silent)
                "nip46" -> {
                    // A missing or unconnectable bunker returns null from the whole function.
                    if (!hasBunkerConfig(theirPubkeyHex)) return null
                    SignerSession.decrypt(theirPubkeyHex, ciphertext)
                }
                else -> {
                    // With no local key the result is null, the same as a failed decrypt.
                    val key = SigningHelper.resolveSigningKey(nostrClient, false) ?: return null
                    withContext(Dispatchers.IO) {
                        Nip44.decrypt(ciphertext, theirPubkeyHex, key)
                    }
                }
            }
        } catch (cancel: CancellationException) {
            // Cancellation is rethrown here because the broader Exception catch below would
            // otherwise swallow it.
            throw cancel
        } catch (_: Exception) {
            null
        }
    }

    /**
     * True when a bunker session for [theirPubkeyHex] is already active, or
     * when the saved bunker config of the active account connects.
     */
    private suspend fun hasBunkerConfig(theirPubkeyHex: String): Boolean {
        // An existing session is reused only when its signer pubkey matches the requested one.
        if (SignerSession.isActive.value && SignerSession.signerPubkey == theirPubkeyHex) {
            return true
        }
        val config = environment.configFlow.value
        // The bunker config is looked up for the active or owner npub, and false is returned when
        // none is saved.
        val bunker = config.bunkerConfig(config.activeOrOwnerNpub()) ?: return false
        // Any non-null result from connectLocked counts as connected.
        return SignerSession.connectLocked(bunker, theirPubkeyHex) != null
    }

    /**
     * Publish the backup event carrying [ciphertext]. Returns an error
     * message, or null on success.
     */
    internal suspend fun publishBackup(
        ciphertext: String,
        tags: List<List<String>>,
        expectedLock: PostingAccount.Lock
    ): String? {
        val signed = try {
            val event = nostrClient.sendPostEvent(
                kind = 30078,
                content = ciphertext,
                tags = tags,
                useOwnerKey = false,
                lock = expectedLock
            )
            if (event != null) {
                // If an AccountChangedException is thrown by either call, it turns into the
                // account-changed message below, and handleEvent never runs.
                nostrClient.checkAccountUnchanged(expectedLock, event.pubkey)
            }
            event
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (_: PostingAccount.AccountChangedException) {
            return "The account changed. Nothing was published; check again."
        } catch (_: Exception) {
            // Any other failure becomes null and reports as a signing failure.
            null
        }
        if (signed == null) {
            return "Couldn't sign with this account."
        }
        // The signed event is passed to handleEvent only after both the signing and the account
        // check have succeeded.
        nostrClient.handleEvent(signed, null)
        return null
    }

    /**
     * Encrypt the wallet link to self and publish it, returning an error
     * message or null on success.
     */
    suspend fun backupWallet(
        uri: String,
        expectedLock: PostingAccount.Lock
    ): String? {
        // A null result from plaintextForSaving means the URI was rejected, and this returns
        // before any account check or encryption.
        val plaintext = NwcBackup.plaintextForSaving(uri)
            ?: return "That isn't a nostr+walletconnect:// link."
        // Refuse before encrypting when the current account isn't the locked one.
        if (expectedLock.hex.isEmpty() || currentIdentityHex() != expectedLock.hex) {
            return "The account changed. Nothing was published; check again."
        }
        // The lock's own pubkey is the recipient, so the backup is encrypted to the same account
        // that publishes it.
        val signed = encryptWithSigner(plaintext, expectedLock.hex)
        // A missing local key gets its own message, apart from other encrypt failures.
        if (signed == NoLocalKey) {
            return "This account has no key on this device to encrypt with."
        }
        val ciphertext = (signed as? Encrypted)?.ciphertext
        // A result that is not Encrypted, or whose text fails NwcBackup.isCiphertext, is treated
        // as a failed encryption.
        if (signed == EncryptFailed || ciphertext == null || !NwcBackup.isCiphertext(ciphertext)) {
            return "Couldn't encrypt the wallet. Nothing was saved."
        }
        // Encryption through Amber or a bunker suspends, so the account is checked a second time
        // just before publishing.
        if (currentIdentityHex() != expectedLock.hex) {
            return "The account changed. Nothing was published; check again."
        }
        return publishBackup(ciphertext, NwcBackup.TAGS, expectedLock)
    }

    /**
     * Encrypt [plaintext] with whichever signer is active; the local key
     * runs on Dispatchers.IO. Cancellation is rethrown.
     */
    private suspend fun encryptWithSigner(
        plaintext: String,
        theirPubkeyHex: String
    ): EncryptOutcome {
        return try {
            // Each route yields a nullable string: a value becomes Encrypted, and null becomes
            // EncryptFailed.
            when (environment.configFlow.value.activeSigningMode()) {
                "amber" -> signer.request(
                    "nip44_encrypt",
                    "NIP44_ENCRYPT",
                    plaintext,
                    theirPubkeyHex,
                    false
                )
                "nip46" -> if (hasBunkerConfig(theirPubkeyHex)) {
                    SignerSession.encrypt(theirPubkeyHex, plaintext)
                } else {
                    null
                }
                else -> {
                    // This returns NoLocalKey from the whole function and skips the Encrypted
                    // wrapping.
                    val key = SigningHelper.resolveSigningKey(nostrClient, false) ?: return NoLocalKey
                    withContext(Dispatchers.IO) {
                        Nip44.encrypt(plaintext, theirPubkeyHex, key)
                    }
                }
            }?.let { Encrypted(it) } ?: EncryptFailed
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (_: Exception) {
            EncryptFailed
        }
    }

    /**
     * Fetch and classify the user's wallet backup. With [interactive] false a
     * remote bunker isn't asked, and a silent Amber failure reads as
     * [NwcBackup.Read.NotTried] instead of Failed.
     */
    suspend fun readWalletBackup(pubkeyHex: String, interactive: Boolean): NwcBackup.Status {
        // An empty pubkey returns Unknown without querying any relay.
        if (pubkeyHex.isEmpty()) return NwcBackup.Status.Unknown
        val config = environment.configFlow.value
        val mergedRelays = config.writeRelays + config.readRelays

        // Relays cached for this pubkey are added to the configured ones, with no de-duplication.
        val cachedRelays = nostrClient.pubkeyRelaysFlow.value[pubkeyHex] ?: emptyList()
        val fetchResult = nostrClient.sendRequestWithOptions(
            kind = 30078,
            pubkeyHex = pubkeyHex,
            relays = mergedRelays + cachedRelays,
            label = "nwc-wallet-backup"
        )
        // With no event, the status still records whether any relay answered. For example,
        // answered = 0 gives false.
        val event = fetchResult.event
            ?: return NwcBackup.status(null, fetchResult.answered > 0, NwcBackup.Read.NotTried)

        // An event that is not a backup is handled the same as no event at all.
        if (!NwcBackup.isBackup(event.kind, event.tags)) {
            return NwcBackup.status(null, fetchResult.answered > 0, NwcBackup.Read.NotTried)
        }
        val slot = NwcBackup.Slot(event.content, event.tags, event.createdAt)
        // A cleared backup keeps its slot but is never decrypted.
        if (NwcBackup.isCleared(event.content, event.tags)) {
            return NwcBackup.status(slot, true, NwcBackup.Read.NotTried)
        }
        // The current account must still be the one asked for before any decrypt.
        if (currentIdentityHex() != pubkeyHex) {
            return NwcBackup.Status.Unknown
        }
        // A remote bunker is only asked when interactive.
        val mode = environment.configFlow.value.activeSigningMode()
        if (mode == "nip46" && !interactive) {
            return NwcBackup.status(slot, true, NwcBackup.Read.NotTried)
        }
        // Non-interactive calls ask the signer to stay silent.
        val plaintext = decryptWithSigner(event.content, pubkeyHex, !interactive)
        val read = when {
            plaintext != null -> NwcBackup.Read.Plaintext(plaintext)
            // A non-interactive Amber failure reads as NotTried. For example, Amber with
            // interactive false and a null result gives NotTried, while the same null with
            // interactive true gives Failed.
            mode == "amber" && !interactive -> NwcBackup.Read.NotTried
            else -> NwcBackup.Read.Failed
        }
        return NwcBackup.status(slot, true, read)
    }

    /** The hex key of the account that posts now (the active account, or the owner). */
    private fun currentIdentityHex(): String? {
        val config = environment.configFlow.value
        return NostrService.decodeNpub(PostingAccount.resolve(config.activeAccountNpub, config.ownerNpub))
    }

    private companion object
}
