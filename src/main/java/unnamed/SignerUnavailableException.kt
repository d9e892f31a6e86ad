/*
 * A signing failed because the account has no way to sign: no key on the device, no signer app
 * and no remote signer. The follow toggle tells the user to add the account's key in Settings.
 */
package unnamed

class SignerUnavailableException(message: String = "This account has no signer") : Exception(message)
