/*
 * Runs the onboarding sign-in step and the media-sync step as suspend extensions that read and
 * write the view-model's observable state. runSignIn validates the chosen input and stores the
 * resulting identity, then moves currentScreen to the step after AuthScreen.ACCOUNT. Every failure
 * returns before that move, so the screen never advances on error. runMediaSync sets isSyncing,
 * syncProgress, syncStatus and syncComplete around a library refresh and a sync call.
 */
package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Executes the sign-in step for the browse mode and all four sign-in methods.
 *
 * ## Browse mode
 * Accepts `npub`, `nprofile`, or `name@domain` (NIP-05). NIP-05 identifiers are resolved
 * on a background thread. The resulting npub is stored in [keyRepository].
 *
 * ## Account mode
 * Generates a new Nostr keypair via [generateAndSaveKeypair] and stores it in [keyRepository].
 *
 * ## Nsec mode
 * Decodes the provided `nsec` via [HavenBridge], derives the public key, stores the
 * keychain in [accountRepository], and registers the account in [keyRepository].
 *
 * ## NIP-46 mode
 * Accepts a `bunker://` connection string (a local keypair is generated internally to
 * communicate with the signer). Calls [addBunkerAccount]; if the remote signer cannot be
 * reached, an error is shown.
 *
 * ## Amber mode
 * Requests the public key from the Amber signer app via [signerRepository] and stores the
 * npub in [keyRepository].
 *
 * After successful sign-in, advances to the step following [AuthScreen.ACCOUNT].
 *
 * @receiver [OnboardingViewModel] with all text-field state already populated from the UI.
 */
internal suspend fun OnboardingViewModel.runSignIn() {
    // Cleared at the start so a message from an earlier attempt does not linger while this one
    // runs.
    isLoading.value = true
    errorMessage.value = null

    // Every early return below goes through bail or clears isLoading itself, because returning
    // skips the reset after the try block.
    fun bail(msg: String) { errorMessage.value = msg; isLoading.value = false }

    try {
        if (mode.value == InputMode.BROWSE) {
            var input = browseInput.value.trim()
            // A nostr: URI prefix is stripped, so nostr:npub1... is handled exactly like npub1....
            if (input.startsWith("nostr:")) input = input.removePrefix("nostr:")

            if (input.startsWith("npub1")) {
                // The decoded value is discarded. Decoding only checks that the npub is well
                // formed, and the input string itself is what gets stored.
                HavenBridge.decodeNpub(input) ?: run {
                    bail("Invalid npub key")
                    return
                }
            } else if (input.startsWith("nprofile1")) {
                val nprofileJson = HavenBridge.decodeNprofile(input) ?: run {
                    bail("Invalid nprofile")
                    return
                }
                // The decoded nprofile is JSON, and only its pubkey field is used. It is
                // re-encoded, so this branch stores an npub or bails.
                val pubkeyHex = JSONObject(nprofileJson).getString("pubkey")
                input = HavenBridge.hexToNpub(pubkeyHex) ?: run {
                    bail("Failed to encode public key")
                    return
                }
            } else if (input.contains("@") || (!input.startsWith("npub") && input.contains("."))) {
                // The lookup runs on Dispatchers.IO. A null result ends the attempt with loading
                // cleared but no message set here.
                input = withContext(Dispatchers.IO) {
                    lookupNip05(input)
                } ?: run {
                    isLoading.value = false
                    return
                }
            } else {
                bail("Enter an npub or NIP-05 (user@domain.com)")
                return
            }
            keyRepository.update { it.copy(npub = input) }
        } else {
            when (signInMethod.value) {
                SignInMethod.GENERATE, SignInMethod.ACCOUNT -> {
                    val kp = generateAndSaveKeypair()
                    if (kp == null) {
                        isLoading.value = false
                        return
                    }
                    val (npub, nsec, pubHex) = kp
                    keyRepository.update { it.copy(npub = npub, nsec = nsec) }
                    keyRepository.select(pubHex)
                }

                SignInMethod.NSEC -> {
                    val nsec = nsecInput.value.trim()
                    if (!nsec.startsWith("nsec1")) {
                        bail("Key must start with nsec1")
                        return
                    }
                    // Decoding and derivation each bail on null, so only a decodable private key
                    // with a derivable public key reaches storage.
                    val privHex = HavenBridge.nsecToHex(nsec) ?: run {
                        bail("Invalid nsec key")
                        return
                    }
                    val pubHex = HavenBridge.getPublicKey(privHex) ?: run {
                        bail("Failed to derive public key")
                        return
                    }
                    val npub = HavenBridge.hexToNpub(pubHex)
                    accountRepository.storeKeychain(privHex, pubHex)
                    keyRepository.update { it.copy(npub = npub, pubkeyHex = pubHex, privkeyHex = privHex) }
                    keyRepository.select(pubHex)
                }

                SignInMethod.NIP46 -> {
                    val uriStr = bunkerInput.value.trim()
                    if (!uriStr.startsWith("bunker://")) {
                        bail("Connection string must start with bunker://")
                        return
                    }
                    // The local keypair comes back as one string of the form private:public, so it
                    // must split into exactly two parts.
                    val localPair = HavenBridge.generateKeyPair() ?: run {
                        bail("Could not create a client key for the signer")
                        return
                    }
                    val parts = localPair.split(":")
                    if (parts.size != 2) {
                        bail("Could not create a client key for the signer")
                        return
                    }
                    val localPriv = parts[0]
                    val localPub = parts[1]
                    // addBunkerAccount reports success as a boolean. False leaves the user on this
                    // step with a connection message.
                    val ok = addBunkerAccount(uriStr, localPriv, localPub)
                    if (!ok) {
                        bail("Could not reach that signer. Check the string and that the signer is online.")
                        return
                    }
                }

                SignInMethod.AMBER -> {
                    val amberPub = accountRepository.requestAmberKey()
                    if (amberPub == null) {
                        bail("Amber signing was cancelled or timed out")
                        return
                    }
                    // If hex-to-npub encoding fails, the raw hex key from Amber is stored as the
                    // npub instead.
                    val npub = HavenBridge.hexToNpub(amberPub) ?: amberPub
                    keyRepository.update { it.copy(npub = npub) }
                    keyRepository.select(amberPub)
                }
            }
        }

        // Reached only when no branch returned early. Both modes continue to the same next step.
        val nextStep = nextStep(AuthScreen.ACCOUNT)
        currentScreen.value = nextStep
    } catch (e: Exception) {
        // A thrown exception shows its message, or a generic one when it has none, and then falls
        // through to clear isLoading.
        errorMessage.value = e.message ?: "Setup failed"
    }
    isLoading.value = false
}

/**
 * Saves the entered media server and synchronises media, reporting progress and status
 * through the view-model's sync state.
 *
 * A failure of the initial library refresh is ignored; a failure of the sync itself is
 * reported in [syncStatus].
 *
 * @receiver [OnboardingViewModel]
 */
internal suspend fun OnboardingViewModel.runMediaSync() {
    isSyncing.value = true
    // Progress starts at -1 and stays there until the sync reports its first value through the
    // callback.
    syncProgress.value = -1f
    syncStatus.value = "Starting media sync..."
    syncComplete.value = false
    try {
        mediaLibrary.refresh()
    } catch (e: Throwable) {
        // The sync still runs when the refresh fails.
    }
    val server = mediaServerInput.value.trim()
    keyRepository.update { it.copy(mediaServer = server) }
    try {
        mediaSyncService.sync(
            { progress -> syncProgress.value = progress },
            { status -> syncStatus.value = status },
        )
        // syncComplete becomes true only when sync returns normally. A caught exception leaves it
        // false.
        syncComplete.value = true
        syncStatus.value = "Media sync complete"
    } catch (e: Exception) {
        syncStatus.value = "Sync failed: " + e.message
    }
    isSyncing.value = false
}
