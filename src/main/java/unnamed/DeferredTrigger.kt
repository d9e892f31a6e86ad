/*
 * A trigger held back until a pulse has played: pending is set when the trigger is asked for,
 * and PulseFlagJob (kind 5) consumes it after its delay and sets triggered.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object DeferredTrigger {
    @JvmField
    val pending = MutableStateFlow(false)

    @JvmField
    val triggered = MutableStateFlow(false)
}
