/*
 * Something held that is given back with release(): SwitchLambda case 3 releases one before it
 * decrements the shared counter, and DispatchLambda4 case 28 releases each one a vector holds.
 */
package unnamed

interface Releasable {
    fun release()
}
