/*
 * The state of the device's own relay service, shared through RelayForegroundService's
 * relayStatus flow: IDLE before a start, BOOTING while the engine starts (the startup poll waits
 * on it), RUNNING while it serves, OFFLINE once the health watchdog gave up on it. No file held
 * it; it is written from its callers.
 */
package unnamed

enum class RelayState {
    IDLE,
    BOOTING,
    RUNNING,
    OFFLINE
}
