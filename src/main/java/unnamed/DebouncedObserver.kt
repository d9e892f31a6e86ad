/*
 * Watches two settings sources and reacts to their combined value once it settles: SuspendTask's
 * case 9 combines the settings model's state with the (lazily made) prefs model's state, drops
 * repeats, debounces by 2000 ms and hands each settled value to SuspendTask2 kind 5.
 */
package unnamed

interface DebouncedObserver {
    /** The settings model ([SettingsModel]) and a Lazy of the prefs model ([PrefsModel]). */
    val dependencies: Pair<Any?, Any?>
}
