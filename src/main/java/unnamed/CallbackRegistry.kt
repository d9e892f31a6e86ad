/*
 * The callbacks registered for a result (CallableDispatcher kind 17 adds one): each gets the
 * result when it comes.
 */
package unnamed

class CallbackRegistry {
    @JvmField val callbacks: MutableList<Function1<*, *>> = ArrayList()
}
