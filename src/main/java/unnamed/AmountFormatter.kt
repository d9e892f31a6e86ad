/*
 * Gives the zap amount as text: ActionDispatchLambda kind 27 labels a track's zap row "Zap <artist>
 * <amount> sats" with [amountText].
 */
package unnamed

interface AmountFormatter {
    /** The amount, as it is read out in the label. */
    fun amountText(): String
}
