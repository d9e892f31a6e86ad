/*
 * Suspends until the owner's channel accepts the value DEFAULT_TINT converts from it.
 */
package unnamed

suspend fun convertFloatSource(source: FloatSource, owner: ScopedCallbackHandler) {
    // Sends the converted source value to the owner's channel.
    owner.channel.send(DEFAULT_TINT.convert(source.value))
}
