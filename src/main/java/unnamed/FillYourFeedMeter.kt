/*
 * Shared singleton state for the fill-your-feed meter: paired state holders with flow views, plus
 * service references that other code assigns. Dismissing settles the FILL_YOUR_VAULT tour, stores
 * "off" under a per-user preference key, clears the error and turns the meter off. Every meter
 * state change recomputes whether the onboarding tour is held pending.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import com.jaldafen.service.InterestListService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

internal object FillYourFeedMeter {

    val progressState = MutableStateFlow(NamePicker.selectDistinct(emptyList<String>(), "", false))
    val progressFlow = progressState.asStateFlow()
    val manualOverride = MutableStateFlow(false)
    val manualOverrideFlow = manualOverride.asStateFlow()
    val meterState = MutableStateFlow(MeterState.OFF)
    val meterStateFlow = meterState.asStateFlow()
    val pendingDismiss = MutableStateFlow(false)
    val pendingDismissFlow = pendingDismiss.asStateFlow()
    @JvmField val skipped = MutableStateFlow(false)
    val offset = MutableStateFlow(Dp(0f))
    @JvmField val errorState = MutableStateFlow<String?>(null)
    var vaultStore: ServiceHolder? = null
    /**
     * Stays null until assigned elsewhere, and dismiss then skips the preference write.
     */
    var feedPrefs: ServiceHolder? = null

    var feedSource: FeedRepository? = null
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    var feedSync: Pair<*, *>? = null

    var enabled: Boolean = false

    var nostrService: InterestListService? = null

    var userKey: String = ""

    fun dismiss() {
        if (OnboardingTourState.currentTour.value == TabId.FILL_YOUR_VAULT) {
            // Five or more counted items finish the tour, so a count of 4 skips it and a count of
            // 5 completes it.
            val action = if (progressState.value.followCount >= 5) MeterAction.DONE else MeterAction.SKIPPED
            when (action) {
                MeterAction.DONE -> OnboardingTourState.completeTour(TabId.FILL_YOUR_VAULT, userKey)
                MeterAction.SKIPPED -> OnboardingTourState.skipTour(TabId.FILL_YOUR_VAULT, userKey)
                else -> {}
            }
        }
        feedPrefs?.let { prefs ->
            if (userKey.isNotEmpty()) {
                prefs.store.putString("fillYourFeed.meter.$userKey", "off")
            }
        }
        pendingDismiss.value = false
        errorState.value = null
        // Runs last, so the pending flag is recomputed after the other dismiss steps.
        setMeterState(MeterState.OFF)
    }

    // The tour is held back while the meter is forced on or ready.
    fun refreshVisibility() {
        OnboardingTourState.pending = manualOverride.value || meterState.value == MeterState.READY
    }

    @JvmStatic
    fun setMeterState(state: MeterState) {
        meterState.value = state
        refreshVisibility()
    }

    /**
     * Puts the meter back as it starts: not forced on, no dismiss pending, not skipped, no error,
     * and off (which recomputes the tour's pending flag). The fill-your-feed preference calls it
     * when it is switched off.
     */
    @JvmStatic
    fun reset() {
        manualOverride.value = false
        pendingDismiss.value = false
        skipped.value = false
        errorState.value = null
        setMeterState(MeterState.OFF)
    }

    /**
     * The follow hint's "Got it" (NotesGuideOverlayKt.FollowHint): the hint goes and the meter
     * stays shown by the tabs, counting follows.
     */
    fun dismissHint() {
        setMeterState(MeterState.READY)
    }

    /** The feed guide's close button (NotesGuideOverlayKt.FeedGuide): the meter is dismissed. */
    fun closeGuide() {
        dismiss()
    }

    /**
     * The feed guide's "Let's fill it" (NotesGuideOverlayKt.FeedGuide): the meter is forced on,
     * which also holds the tour back, and its count starts showing.
     */
    fun beginFilling() {
        manualOverride.value = true
        setMeterState(MeterState.READY)
    }

    /**
     * Falls back to 0 when no feedSource is assigned.
     */
    suspend fun awaitCount(): Int = feedSource?.awaitCount() ?: 0
}
