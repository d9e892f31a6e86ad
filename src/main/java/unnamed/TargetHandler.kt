/*
 * Receives a holder's target from ConnectCoroutine.
 */
package unnamed

fun interface TargetHandler {
    fun handle(target: Any?)
}
