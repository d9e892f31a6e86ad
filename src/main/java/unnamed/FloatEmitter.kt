/*
 * Passes the source's current value to the receiver's snapTo, once per call.
 */
package unnamed

private suspend inline fun AnimatedFloat.emitFloatValue(anim: FloatSource) {
    snapTo(anim.currentValue())
}
