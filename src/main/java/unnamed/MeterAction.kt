/*
 * Where an account stands with one onboarding tour (or the fill-your-feed meter): not started,
 * done or skipped. ImportStateTracker stores the key of each and finds it again in ALL.
 */
package unnamed

enum class MeterAction(@JvmField val key: String) {
    NOT_STARTED("not_started"),
    DONE("done"),
    SKIPPED("skipped");

    companion object {
        @JvmField
        val ALL: List<MeterAction> = entries
    }
}
