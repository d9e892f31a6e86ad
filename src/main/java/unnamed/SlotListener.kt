/*
 * A listener over indexed slots (BranchLambda 14 asks it for the key of the slot at an index):
 * keyAt gives the key that the slot at [index] holds, or null when there is none.
 */
package unnamed

fun interface SlotListener {
    fun keyAt(index: Int): Any?
}
