/*
 * Listens to a player value: ValueSetter reports a new value through onValueChanged and a reset
 * through onValueReset; DispatchLambda3 case 15 reports each value it hands on.
 */
package unnamed

interface ValueListener {
    fun onValueChanged(value: Any?)

    fun onValueReset(value: Any?)
}
