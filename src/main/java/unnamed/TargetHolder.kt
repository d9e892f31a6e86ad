/*
 * Holds the target that ConnectCoroutine hands to its TargetHandler.
 */
package unnamed

interface TargetHolder {
    val target: Any?
}
