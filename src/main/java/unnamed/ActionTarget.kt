/*
 * Something an action can be run on: ActionRunner calls perform() each time it is invoked.
 */
package unnamed

fun interface ActionTarget {
    fun perform()
}
