/*
 * The share portal's payment status that SharePortalPayViewModel.status holds; it starts, and
 * stays until a payment reports otherwise, at Idle.
 */
package unnamed

sealed interface PortalPayStatus {
    /** No payment is under way. */
    object Idle : PortalPayStatus

    /** A payment ended; [message] says how ("Paid."). */
    data class Done(val message: String) : PortalPayStatus
}
