/* The vault could not be reached and the copy has given up trying. */
package unnamed

object UnreachableState : ReachState
