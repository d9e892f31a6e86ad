/*
 * Whether the active account's key can open inbound direct messages now
 * (VaultSupport.handleIncomingDm switches on it): LOCAL and SIGNER open the event at once (the key
 * on this device; Amber, or a NIP-46 signer whose session is live), WAITING queues it until the
 * remote signer is connected, MISSING (a watch-only account) drops it with a warning.
 */
package unnamed

enum class DmKeyState { LOCAL, WAITING, SIGNER, MISSING }

object DmKeyStates {
    @JvmStatic
    fun keyStateOf(manager: DirectMessageManager): DmKeyState = when (manager.keyType()) {
        KeyType.LOCAL -> DmKeyState.LOCAL
        KeyType.AMBER -> DmKeyState.SIGNER
        KeyType.REMOTE -> if (SignerSession.isActive.value) DmKeyState.SIGNER else DmKeyState.WAITING
        KeyType.NONE -> DmKeyState.MISSING
    }
}
