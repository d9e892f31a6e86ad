/*
 * The failures a pending signer request ends with (SignerFailureAction): the signer refused, or
 * the signing failed without a reason.
 */
package unnamed

/** The user's signer refused to sign. */
class SignRejectedException(message: String) : Exception(message)

/** The signing failed; [message] may be null. */
class SignFailedException(message: String?) : Exception(message)
