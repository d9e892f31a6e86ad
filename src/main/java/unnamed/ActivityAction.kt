/*
 * One action on the main activity's store (MainActivity.store): the kind of result and its yes/no
 * value. CompatCallbackAdapter hands an activity result in with kind 4 (a permission request's
 * answer: a reading, no file names the kinds).
 */
package unnamed

class ActivityAction(val kind: Byte, val value: Boolean)

/**
 * The main activity's store: dispatch keeps the last value of each action kind in [results],
 * which the screens may read.
 */
class ActivityStore {
    val results: kotlinx.coroutines.flow.MutableStateFlow<Map<Byte, Boolean>> =
        kotlinx.coroutines.flow.MutableStateFlow(emptyMap())

    fun dispatch(action: ActivityAction) {
        results.value = results.value + (action.kind to action.value)
    }
}
