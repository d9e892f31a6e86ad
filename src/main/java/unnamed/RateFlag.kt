/*
 * A setting that is on or off (BranchLambda kind 24 reads it out as "On" or "Off").
 */
package unnamed

fun interface RateFlag {
    fun isEnabled(): Boolean
}
