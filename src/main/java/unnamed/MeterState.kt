/*
 * What the fill-your-feed meter shows (FillYourFeedMeter.meterState): nothing, a hint to add
 * more sources, or that the feed is ready. The onboarding tour waits while the meter is ready.
 */
package unnamed

enum class MeterState {
    OFF,
    HINT,
    READY,
}
