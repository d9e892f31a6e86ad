/*
 * A feature that answers whether it can be used now (AccountSwitcher3's account actions).
 */
package unnamed

interface ShareAvailability {
    fun isAvailable(): Boolean
}
