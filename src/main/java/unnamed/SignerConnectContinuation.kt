/*
 * Two account operations on SignerRepository: connecting a remote signer with a freshly generated
 * client key pair, and removing an account with its stored secrets before the relay configuration
 * is reapplied.
 */
package unnamed

import com.jaldafen.relay.HavenBridge

/**
 * Connects to a remote signer: generates the local client key pair and hands it,
 * with the payload and the trimmed signing pubkey, to [AppHelpers.connect].
 * Returns its result, or a user-facing message when no key pair could be made.
 */
internal suspend fun SignerRepository.signerConnectContinuation(raw: String, ownerPubkey: String): String? {
  // The generated pair must split into exactly two parts, secret then pubkey; otherwise the
  // failure message is returned without connecting.
  val keys =
      HavenBridge.generateKeyPair()
          ?.split(":")
          ?.takeIf { it.size == 2 }
          ?: return "Could not connect this signer, or it signs for a different account."
  return AppHelpers.connect(
      rawInput = raw,
      ownerPubkeyHex = ownerPubkey.trim(),
      clientSecretHex = keys[0],
      clientPubkeyHex = keys[1],
      config = accountStore.signerPrefs.relay.value,
      keyStore = keyStore,
  )
}

/**
 * Removes the account [npub] and its stored keys, unless it owns the Haven relay,
 * then reapplies the relay configuration and bumps [SignerRepository.accountsVersion].
 */
internal suspend fun SignerRepository.removeAccountContinuation(npub: String) {
  // The Haven owner's account is never removed here.
  if (npub == havenStore.config.value.ownerNpub) return
  val signerId = signerIdFor(npub)
  accountStore.removeAccount(npub)
  secrets.delete(secrets.accountKey(npub))
  // An empty signer id skips only the signer secret; the account secret is deleted either way.
  if (signerId.isNotEmpty()) {
    secrets.delete(secrets.signerKey(signerId))
  }
  accountStore.relayHost.applyConfig(accountStore.configFlow.value)
  accountsVersion.value += 1
}
