/*
 * How a device-link code says where the devices meet (DeviceLinkViewModel): the first code, shown
 * by the device to be linked, carries its signaling identity; the response code binds that
 * identity to the fresh secret of the link attempt. No file held them; they are written from
 * DeviceLinkViewModel's checks and its encodeResponse call.
 */
package unnamed

/** What a scanned link code carries for signaling. */
interface PairingSignaling

/** The first code's signaling: the showing device's identity key, as hex. */
data class SignalingIdentity(val identityHex: String) : PairingSignaling

/** The response code's signaling: the identity it answers and the attempt's secret (URL-safe Base64). */
data class SignalingBinding(val identityHex: String, val secret: String) : PairingSignaling
