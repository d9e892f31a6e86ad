/*
 * Makes a value on demand (DispatchingTask 21, a lazy initializer, returns what create gives).
 */
package unnamed

fun interface ValueFactory {
    fun create(): Any?
}
