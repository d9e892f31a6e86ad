/* The hash step that R8 outlined from the data classes' hashCode: adds a string's hash, then multiplies. */
package unnamed

object HashCodes {
    /** ([hash] + [value]'s hash) × [factor]. */
    @JvmStatic
    fun mix(hash: Int, value: String, factor: Int): Int = (hash + value.hashCode()) * factor
}
