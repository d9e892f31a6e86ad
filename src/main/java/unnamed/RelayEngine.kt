/*
 * The local relay engine that the relay service runs (RelayForegroundService.activeRelay); the
 * service's stop body hands it to the stop lambda. No file held it and its callers call no member
 * on it yet; it is written from them.
 */
package unnamed

class RelayEngine
