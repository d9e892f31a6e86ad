/*
 * What handles the choice of one SelectableItem in a list (MultiActionLambda kind 10 passes the
 * chosen item to [select] and reports the selection as handled).
 */
package unnamed

fun interface ItemSelectionHandler {
    fun select(item: SelectableItem)
}
