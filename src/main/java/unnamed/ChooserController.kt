/*
 * A chooser's callback: DispatchingLambda 22 hands it the option the user picked.
 */
package unnamed

class ChooserController(
    @JvmField val onSelected: (Any?) -> Unit,
)
