/*
 * What a share portal draft is for: a profile, a bookmark or a payment. A stored draft names it
 * by key in its "action" field.
 */
package unnamed

enum class PaymentKind(@JvmField val key: String) {
    PROFILE("profile"),
    BOOKMARK("bookmark"),
    PAY("pay");

    companion object {
        @JvmField val VALUES: List<PaymentKind> = entries
    }
}
