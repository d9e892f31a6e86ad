/*
 * The two account-settings setters that AccountLoginController hands on: store an account's
 * remote-signer (NIP-46) settings under its npub, and set how an account signs ("local", "amber",
 * "nip46" or "browse").
 */
package unnamed

import com.jaldafen.relay.AccountBunkerConfig

class AccountSettingsActions(
    val setBunkerConfig: (npub: String, config: AccountBunkerConfig?) -> Unit,
    val setSigningMode: (npub: String, mode: String) -> Unit,
)
