/*
 * The devices screen's effect (DeviceScreens.devicesScreen runs it keyed on Unit, kind 15): the
 * view model's device list read once when the screen opens. Other kinds are built by files that
 * don't build yet and do nothing here.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DispatchingAction(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 15) {
            (target as DevicesViewModel).refresh()
        }
    }
}
