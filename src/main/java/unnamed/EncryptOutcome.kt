/*
 * What encrypting the wallet backup to self gave (WalletBackupRepository.encryptWithSigner): the
 * ciphertext, a failure of the signer, or no key on this device to encrypt with.
 */
package unnamed

sealed class EncryptOutcome

/** The signer encrypted the backup; [ciphertext] is what gets published. */
data class Encrypted(val ciphertext: String) : EncryptOutcome()

/** The signer declined or failed, or gave no text. */
object EncryptFailed : EncryptOutcome()

/** Local-key mode, but this account has no key on this device. */
object NoLocalKey : EncryptOutcome()
