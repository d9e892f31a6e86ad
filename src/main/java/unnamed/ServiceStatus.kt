/*
 * The relay service's own run state, as the health watchdog reads and sets it: RUNNING while it
 * serves, STOPPING once a shutdown began. No file held it; it is written from its callers.
 */
package unnamed

enum class ServiceStatus {
    RUNNING,
    STOPPING,
}
