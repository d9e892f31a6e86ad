/*
 * How a list post that RelayListPublisher.publishWithTimeout waited for ended, from the callback
 * that answered first: TimeoutFailure when it failed (with the reason shown to the user) or nothing
 * answered within the wait (null reason), TimedOutcome when the relays or the signer timed out (the
 * reason, or null after the final failure), NoChange when the post was cancelled and the list was
 * left as it was.
 */
package unnamed

sealed class PublishMuteResultResult

/** Not published: [reason] for the user, or null when no answer came in time. */
class TimeoutFailure(@JvmField val reason: String?) : PublishMuteResultResult()

/** The post ran out of time at the relays or the signer: [reason], or null after the final failure. */
class TimedOutcome(@JvmField val reason: String?) : PublishMuteResultResult()

/** Cancelled before it went out; the list is unchanged. */
class NoChange(@JvmField val message: String) : PublishMuteResultResult()
