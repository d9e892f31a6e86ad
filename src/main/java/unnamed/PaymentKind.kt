/*
 * What a share portal draft is for: a profile, a bookmark, a payment or a highlight (a passage
 * with a comment, PassageKind.HIGHLIGHT). A stored draft names it by key in its "action" field.
 */
package unnamed

enum class PaymentKind(@JvmField val key: String) {
    PROFILE("profile"),
    BOOKMARK("bookmark"),
    PAY("pay"),
    HIGHLIGHT("highlight");

    companion object {
        @JvmField val VALUES: List<PaymentKind> = entries
    }
}
