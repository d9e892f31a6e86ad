/*
 * The object that a value is handed to before its listener hears of it (DispatchLambda3 case 15:
 * the host is updated first, then the listener is told).
 */
package unnamed

interface Host {
    fun update(value: Any?)
}
