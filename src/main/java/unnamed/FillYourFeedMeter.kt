/*
 * Shared singleton state for the fill-your-feed meter: paired state holders with flow views, plus
 * service references that other code assigns. Dismissing settles the FILL_YOUR_VAULT tour, stores
 * "off" under a per-user preference key, clears the error and turns the meter off. Every meter
 * state change recomputes whether the onboarding tour is held pending.
 */
package unnamed

import com.jaldafen.service.InterestListService

internal object FillYourFeedMeter {

    val progressState = ListClearer.create(NameSelection.selectDistinct(emptyList(), "", false))
    val progressFlow = AppUtils.toCompleted(progressState)
    val manualOverride = ListClearer.create(false)
    val manualOverrideFlow = AppUtils.toCompleted(manualOverride)
    val meterState = ListClearer.create(MeterState.OFF)
    val meterStateFlow = AppUtils.toCompleted(meterState)
    val pendingDismiss = ListClearer.create(false)
    val pendingDismissFlow = AppUtils.toCompleted(pendingDismiss)
    val skipped = ListClearer.create(false)
    val offset = ListClearer.create(DpValue(0f))
    val errorState = ListClearer.create<String?>(null)
    var vaultStore: ServiceHolder? = null
    /**
     * Stays null until assigned elsewhere, and dismiss then skips the preference write.
     */
    var feedPrefs: ServiceHolder? = null

    var feedSource: FeedRepository? = null
    val scope = SchedulerHolder.create(ComposeSupport.createDefaultState(), DispatcherHolder.dispatcher.immediate).wrapWithDispatcher()

    var feedSync: Pair2? = null

    var enabled: Boolean = false

    var nostrService: InterestListService? = null

    var userKey: String = ""

    fun dismiss() {
        if (OnboardingTourState.currentTour.value == TabId.FILL_YOUR_VAULT) {
            // Five or more counted items finish the tour, so a count of 4 skips it and a count of
            // 5 completes it.
            val action = if (progressState.value.count >= 5) MeterAction.DONE else MeterAction.SKIPPED
            when (action) {
                MeterAction.DONE -> OnboardingTourState.completeTour(TabId.FILL_YOUR_VAULT, userKey)
                MeterAction.SKIPPED -> OnboardingTourState.skipTour(TabId.FILL_YOUR_VAULT, userKey)
            }
        }
        feedPrefs?.let { prefs ->
            if (userKey.isNotEmpty()) {
                prefs.store.putString("fillYourFeed.meter.$userKey", "off")
            }
        }
        pendingDismiss.compareAndSet(null, false)
        errorState.value = null
        // Runs last, so the pending flag is recomputed after the other dismiss steps.
        setMeterState(MeterState.OFF)
    }

    // The tour is held back while the meter is forced on or ready.
    fun refreshVisibility() {
        OnboardingTourState.pending = manualOverride.value || meterState.value == MeterState.READY
    }

    fun setMeterState(state: MeterState) {
        meterState.compareAndSet(null, state)
        refreshVisibility()
    }

    /**
     * Falls back to 0 when no feedSource is assigned.
     */
    suspend fun awaitCount(): Int = feedSource?.awaitCount() ?: 0
}
