/*
 * What probing a relay with one subscription found (RelayMessageHandler7): its EOSE within 2 s
 * (fast) or 4 s (slow), with the seconds taken and whether an event came first; later than that;
 * or the subscription CLOSED, asking for auth or not.
 */
package unnamed

sealed interface RelayProbeResult

data class RelayProbeFast(val seconds: Double, val sawEvent: Boolean) : RelayProbeResult

data class RelayProbeSlow(val seconds: Double, val sawEvent: Boolean) : RelayProbeResult

data object RelayProbeTooSlow : RelayProbeResult

data object RelayProbeAuthRequired : RelayProbeResult

data object RelayProbeClosed : RelayProbeResult
