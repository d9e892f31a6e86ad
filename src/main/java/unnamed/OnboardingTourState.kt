/*
 * The onboarding tours' process-wide state. tourStore (an ImportStateTracker over the app's
 * StateStore, assigned at start) remembers per user and tab whether a tour was done or skipped,
 * and holds the tab whose tour is due (current) and whether tours are held back (pending).
 * activeTab (also read as currentTour) is the tab whose tour shows: the due tab, unless tours are
 * held back. tourRequests holds the cache keys of tour requests still waiting; CacheRemoveAction
 * drops a key when its request is disposed.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object OnboardingTourState {
    private val shownTab = MutableStateFlow<TabId?>(null)

    /** The tab whose tour shows, or null. */
    @JvmField
    val activeTab: StateFlow<TabId?> = shownTab.asStateFlow()

    /** The same flow as activeTab. */
    @JvmField
    val currentTour: StateFlow<TabId?> = activeTab

    /** The per-user tour store; null until the start assigns it, and every call then does nothing. */
    @JvmField
    @Volatile
    var tourStore: ImportStateTracker? = null

    /** Cache keys of the tour requests still waiting. */
    @JvmField
    val tourRequests: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Tours are held back while this is true (the fill-your-feed meter forced on or ready). */
    var pending: Boolean
        get() = tourStore?.pending ?: false
        set(value) {
            tourStore?.pending = value
            refresh()
        }

    /** Makes [tab]'s tour due when this user has not started it yet; a null or empty user does nothing. */
    @JvmStatic
    fun startTourIfNeeded(tab: TabId, userKey: String?) {
        val store = tourStore ?: return
        if (userKey.isNullOrEmpty()) return
        if (store.getState(tab, userKey) != MeterAction.NOT_STARTED) return
        store.current = tab
        refresh()
    }

    /** Makes [tab]'s tour due now, whatever was stored for it (a tour chosen by hand). */
    @JvmStatic
    fun beginTour(tab: TabId) {
        val store = tourStore ?: return
        store.current = tab
        refresh()
    }

    /** Marks [tab]'s tour done for this user (and its follow-on tabs, as the store does) and ends it. */
    @JvmStatic
    fun completeTour(tab: TabId, userKey: String) {
        tourStore?.finishState(tab, userKey)
        refresh()
    }

    /** Marks [tab]'s tour skipped for this user and ends it. */
    @JvmStatic
    fun skipTour(tab: TabId, userKey: String) {
        tourStore?.saveState(tab, MeterAction.SKIPPED, userKey)
        refresh()
    }

    private fun refresh() {
        val store = tourStore
        shownTab.value = if (store == null || store.pending) null else store.current
    }
}
