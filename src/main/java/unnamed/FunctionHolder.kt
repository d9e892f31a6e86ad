/*
 * A list's item provider: [itemAt] gives the item at an index (BranchLambda kinds 27 and 28 are its
 * item lookups).
 */
package unnamed

fun interface FunctionHolder {
    fun itemAt(index: Int): Any?
}
