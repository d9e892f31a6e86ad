/* The vault has not answered yet and the copy keeps trying. */
package unnamed

class RetryingState : ReachState
