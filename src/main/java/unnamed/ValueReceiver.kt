/*
 * A callback handed one value (DispatchingLambda 5 passes it the value it captured).
 */
package unnamed

fun interface ValueReceiver {
    fun receive(value: Any?)
}
