/*
 * The slot that a relay query's handler fills while the query runs (countEvents: the relay's
 * count); the caller reads it once the query has returned. Null until something is stored.
 */
package unnamed

class ResultRef {
    @JvmField @Volatile var value: Any? = null
}
