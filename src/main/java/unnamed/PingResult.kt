/*
 * The outcome of pinging a relay's socket (ZapRequestCoroutine kind 3): how long the first answer
 * took, or why there was none. PingException carries a listener's reason and cause to the ping.
 */
package unnamed

sealed class PingResult

/** The relay answered after [latencyMs] milliseconds. */
data class PingSuccess(val latencyMs: Int) : PingResult()

/** No answer: [message] says why (no answer in 6 s, the socket failed, ...). */
data class PingFailure(val message: String) : PingResult()

/** The socket failed before it answered: [reason] (for example an HTTP status) and the [cause]. */
class PingException(val reason: String?, cause: Throwable?) : Exception(reason, cause)
