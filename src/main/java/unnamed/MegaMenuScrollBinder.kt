/*
 * The keys registered with the mega menu's scroll binding. No file adds to it or reads it; only
 * TaggedFunction1 (tag 0) removes a key. Written in the plainest form its name and that use imply:
 * one process-wide set of String keys.
 */
package unnamed

object MegaMenuScrollBinder {
    @JvmField
    val registered: MutableSet<String> = mutableSetOf()
}
