/*
 * How a load or submission ended: Loaded, or Failed with the message to show
 * (PickSelectionCollector moves the report to DONE or back to PICK by it).
 */
package unnamed

sealed class LoadEvent {
    object Loaded : LoadEvent()

    data class Failed(@JvmField val message: String) : LoadEvent()
}
