/*
 * The R8-outlined steps of a data class's hashCode, as TrustFrame calls them: add a field's hash to
 * the running value, then multiply by the next factor (31, or 961 past a field that is always null).
 */
package unnamed

object ObjectHash {
    @JvmStatic
    fun combine(acc: Int, factor: Int, value: Any): Int = (acc + value.hashCode()) * factor
}

object BooleanHash {
    @JvmStatic
    fun combine(acc: Int, factor: Int, value: Boolean): Int = (acc + value.hashCode()) * factor
}

object SetHash {
    @JvmStatic
    fun combine(value: Any, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}
