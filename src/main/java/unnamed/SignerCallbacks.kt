/*
 * The stores that AppHelpers.connectBunker writes once a NIP-46 signer has connected: first the
 * account's bunker config, then its signing mode.
 */
package unnamed

class SignerCallbacks(
    @JvmField val bunkerConfigStore: AccountSettingStore,
    @JvmField val signingModeStore: AccountSettingStore,
)
