/*
 * A follow change could not be signed now: a change for the same author is still being signed
 * and published (FeedRepository's follow and unfollow).
 */
package unnamed

object NoSignerUnavailable : Exception("The signer is busy, try again in a moment") {
    private fun readResolve(): Any = NoSignerUnavailable
}
