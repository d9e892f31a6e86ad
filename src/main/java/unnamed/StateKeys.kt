/* The preference keys under which ImportStateTracker keeps each account's state of each tour. */
package unnamed

class StateKeys {
    companion object {
        @JvmStatic
        fun keyFor(tab: TabId, userKey: String): String = "tour." + tab.name.lowercase() + "." + userKey
    }
}
