/*
 * The phase of one device-pairing attempt: Waiting while this device's code is shown, Camera once
 * the scanner is open for the reply code, Expired when the shown code timed out, Aborted when the
 * user left, Done once linked. No file held it; it is written from its callers (PairingController,
 * QrExpiryAction).
 */
package unnamed

enum class PairingPhase {
    Waiting,
    Camera,
    Expired,
    Aborted,
    Done,
}
