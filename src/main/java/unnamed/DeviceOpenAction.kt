/*
 * A device row's tap on the devices screen (DeviceScreens.devicesScreen's row action, ComposableLambda2
 * kind 12): opens the row's device through the opener given, DeepLinkHandler 26, which pushes
 * "settings/mesh/device/" + the device's npub. The screen's shared action holds no npub; each row
 * takes its own from forRow. A row with no npub opens nothing.
 */
package unnamed

class DeviceOpenAction(private val open: (String) -> Any?, private val npub: String) : () -> Unit {
    fun forRow(npub: String): DeviceOpenAction = DeviceOpenAction(open, npub)

    override fun invoke() {
        if (npub.isNotEmpty()) open(npub)
    }
}
