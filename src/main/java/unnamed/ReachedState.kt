/* The vault answered; CopyMessages shows no reach message. */
package unnamed

object ReachedState : ReachState
