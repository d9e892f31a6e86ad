/*
 * The host of a modal sheet: MultiActionLambda kind 24 is the sheet's confirmValueChange, which
 * refuses to hide the sheet while [lockedKeys] hold the [currentKey] or a dialog is pending in
 * [pendingDialog]; any other target value is allowed.
 */
package unnamed

import androidx.compose.runtime.State

interface SheetHostState {
    /** The keys whose sheet can't be hidden. */
    val lockedKeys: Collection<Any?>

    /** The key of the sheet shown now. */
    fun currentKey(): Any?

    /** The dialog waiting over the sheet, if any. */
    val pendingDialog: PendingDialog

    /** Holds the pending dialog; its state's value is null when none is pending. */
    interface PendingDialog {
        val state: State<Any?>
    }
}
