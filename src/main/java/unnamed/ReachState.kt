/*
 * Whether the vault a copy comes from can be reached: reached, still retrying, or unreachable.
 * CopyMessages.reachMessage words each for the user.
 */
package unnamed

sealed interface ReachState
