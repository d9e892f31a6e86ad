/*
 * What a passage taken from a shared page becomes (ComposeSlotLambda kind 9): a highlight, drafted
 * as the share portal's highlight action.
 */
package unnamed

enum class PassageKind(@JvmField val action: PaymentKind) {
    HIGHLIGHT(PaymentKind.HIGHLIGHT),
}
