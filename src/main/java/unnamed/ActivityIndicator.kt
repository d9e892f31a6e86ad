/*
 * Whether there is new activity to point at: DispatchLambda4's kind 6 gives the indicator the
 * state description "New activity" only while hasNewActivity is true.
 */
package unnamed

interface ActivityIndicator {
    val hasNewActivity: Boolean
}
