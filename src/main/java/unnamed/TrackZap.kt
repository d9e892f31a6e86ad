/*
 * A track's zap as its sheet shows it (ScreenContentLambda8 variant 2): the row's label is "Zap " and [title]
 * (ComposeLambda7 kind 24), its description names the amount ([AmountFormatter.amountText], ActionDispatchLambda
 * kind 27), and a tap zaps the recipient ([zap], MultiTaskRunnable kind 2). The code names it PlayerControls, a
 * merged name whose built class is the player's state; this is its own name.
 */
package unnamed

interface TrackZap : AmountFormatter {
    /** The zap's title, after "Zap " in the row's label. */
    fun title(): String

    /** Zaps [recipient], the key whose profile has a lightning address. */
    fun zap(recipient: String)
}
