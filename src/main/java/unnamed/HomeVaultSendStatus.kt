/*
 * The send status that the device list's mobile vault card reads (DeviceListContent, from the
 * state that DeviceScreenContent.renderDeviceList collects from FipsMeshSyncer.deviceFlow): how
 * many sends are pending and how many failed. The card's "send now" (sendHomeVaultNow) is enabled
 * while either is above zero. The first commit named it SendStatus there, beside the built
 * four-outcome SendStatus enum.
 */
package unnamed

class HomeVaultSendStatus(@JvmField val pending: Int, @JvmField val failed: Int)
