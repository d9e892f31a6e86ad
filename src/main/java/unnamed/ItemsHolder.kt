/*
 * Holds a list of items; DispatchingLambda2 0 replaces the list by assignment.
 */
package unnamed

class ItemsHolder(
    @JvmField var items: List<*>,
)
