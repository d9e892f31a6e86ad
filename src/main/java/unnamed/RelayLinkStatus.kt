/*
 * Where a relay link stands (RelayMessageHandler5 reads it off the connection's state): idle
 * (not asked to connect), connected, or failed with the reason. A CLOSED frame ends a
 * subscription's wait only while the link is neither idle nor failed.
 */
package unnamed

sealed class RelayLinkStatus

/** Not connecting: nothing asked for the link, or it was closed on purpose. */
object IdleStatus : RelayLinkStatus()

/** The socket is open. */
object ConnectedStatus : RelayLinkStatus()

/** The last attempt failed; [reason] tells why when known. */
data class FailedStatus(@JvmField val reason: String?) : RelayLinkStatus()
