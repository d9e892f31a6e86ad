/*
 * The onboarding sign-in's joins (SignInLambda.runSignIn) onto the built OnboardingViewModel and
 * its repositories: the names that the sign-in reads stand on the model under other names (its busy
 * flag, key error, mode, step and input states), and the few calls it makes are forwarded to the
 * code that does them (RelayHelpers.generateIdentity, VaultTaskLambda's NIP-05 lookup,
 * VaultCoroutine.connectBunker, EventBus.requestNpub, CredentialStore2). SignInKeys is the identity
 * that `keyRepository.update { it.copy(...) }` edits: what it ends with is written to the config
 * (the owner's npub, the media server) and the secret key to the credential store.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.flow.MutableStateFlow

/** The identity that the sign-in stores, as ConfigStore2.update hands it over and takes it back. */
data class SignInKeys(
    val npub: String? = null,
    val nsec: String? = null,
    val pubkeyHex: String? = null,
    val privkeyHex: String? = null,
    val mediaServer: String? = null,
)

internal val OnboardingViewModel.isLoading: MutableStateFlow<Boolean> get() = busy as MutableStateFlow<Boolean>
internal val OnboardingViewModel.errorMessage: MutableStateFlow<String?> get() = keyErrorState as MutableStateFlow<String?>
internal val OnboardingViewModel.mode: MutableStateFlow<InputMode> get() = modeState as MutableStateFlow<InputMode>
internal val OnboardingViewModel.browseInput: MutableStateFlow<String> get() = npubState as MutableStateFlow<String>
internal val OnboardingViewModel.signInMethod: MutableStateFlow<SignInMethod> get() = signInMethodState as MutableStateFlow<SignInMethod>
internal val OnboardingViewModel.nsecInput: MutableStateFlow<String> get() = nsecState as MutableStateFlow<String>
internal val OnboardingViewModel.bunkerInput: MutableStateFlow<String> get() = bunkerUriState as MutableStateFlow<String>
internal val OnboardingViewModel.currentScreen: MutableStateFlow<AuthScreen> get() = stepState as MutableStateFlow<AuthScreen>

/** The npub of a NIP-05 identifier (VaultTaskLambda 2, which sets the key error itself), or null. */
internal fun OnboardingViewModel.lookupNip05(identifier: String): String? =
    VaultTaskLambda(null, this, identifier).invokeSuspend(Unit) as String?

/** A new key pair, its secret stored: (npub, nsec, public key hex), or null (the key error says why). */
internal fun OnboardingViewModel.generateAndSaveKeypair(): Triple<String, String, String>? {
    CredentialStore2.INSTANCE.initialize(context)
    val identity = RelayHelpers.generateIdentity(this) ?: return null
    return Triple(identity.npub, nsecState.value as String, identity.pubkeyHex)
}

/** Connects the NIP-46 signer of [uri] with the client key pair; false when it doesn't answer. */
internal suspend fun OnboardingViewModel.addBunkerAccount(uri: String, clientSecret: String, clientPubkey: String): Boolean =
    VaultCoroutine(null, null, null, null, 0).connectBunker(this, uri, clientSecret, clientPubkey)

/** The Amber signer's public key in hex, or null when it is missing, refuses or isn't granted. */
internal suspend fun EventBus.requestAmberKey(): String? = requestNpub()?.let { HavenBridge.decodeNpub(it) }

/** Keeps [privHex] in the credential store's keychain entry of [pubHex]. */
internal fun EventBus.storeKeychain(privHex: String, pubHex: String) {
    CredentialStore2.INSTANCE.initialize(context)
    CredentialStore2.storeKeychain(privHex, pubHex)
}

/**
 * Applies the sign-in's edit of the stored identity: a secret key is stored under its public key,
 * a new npub becomes the owner ("local" with a secret key, else the browse-only account of
 * AccountEdits 17), and a media server goes first in the Blossom servers.
 */
internal fun ConfigStore2.update(edit: (SignInKeys) -> SignInKeys) {
    val cfg = configFlow.value
    val before = SignInKeys(npub = cfg.ownerNpub.ifEmpty { null }, mediaServer = cfg.activeBlossomMirrors.firstOrNull())
    val keys = edit(before)
    val npub = keys.npub
    val pubHex = keys.pubkeyHex ?: npub?.let { HavenBridge.decodeNpub(it) }
    val privHex = keys.privkeyHex ?: keys.nsec?.let { HavenBridge.nsecToHex(it) }
    if (privHex != null && pubHex != null) {
        CredentialStore2.INSTANCE.initialize(context)
        CredentialStore2.storeNsec(privHex, pubHex)
    }
    if (npub != null && npub != before.npub) {
        if (privHex != null) {
            applyUpdate { c ->
                c.copy(
                    ownerNpub = npub,
                    accountNpubs = c.accountNpubs.filter { it != npub },
                    accountSigningModes = c.accountSigningModes + (npub to "local"),
                    signingMode = "local",
                )
            }
        } else {
            applyUpdate(AccountEdits(npub, 17))
        }
        pubHex?.let { setOwnerNpub(it) }
    }
    val server = keys.mediaServer?.trim()
    if (!server.isNullOrEmpty() && server != before.mediaServer) {
        applyUpdate { c -> c.copy(blossomMirrors = listOf(server) + c.blossomMirrors.filter { it != server }) }
    }
}

/** Makes the account of public key [pubkeyHex] the loaded one. */
internal fun ConfigStore2.select(pubkeyHex: String) {
    setOwnerNpub(pubkeyHex)
}
