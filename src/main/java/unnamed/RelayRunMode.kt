/*
 * How the relay service runs, as JaldaFenHelpers2.updateWakeLock reads it: OFF keeps no wake lock,
 * ON and SHARED (the relay also serves mesh peers) always hold one, BY_PREFERENCE holds one when
 * the service's keepAwakePreferred says so. RelayForegroundService sets ON while its engine is
 * started and OFF otherwise.
 */
package unnamed

enum class RelayRunMode { OFF, ON, BY_PREFERENCE, SHARED }
