/*
 * Thrown by a signer when the user declines a signing request; callers end their retries on it.
 */
package unnamed

class UserDeclinedException(message: String) : Exception(message)
