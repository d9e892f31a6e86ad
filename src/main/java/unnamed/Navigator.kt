/*
 * The app-wide navigation state: the screen shown ([screen], moved by [navigate]), whether the
 * introduction has been seen, and the services that navigation consults when the onboarding tour
 * routes on (SuspendTask2 kind 12): the vault progress (the fill-your-feed meter's, whose count of
 * five ends the tour), the interest list service and the feed controller, assigned by whoever
 * builds them.
 * No file held it; it is written from that caller.
 */
package unnamed

import com.jaldafen.service.InterestListService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object Navigator {
    private val screenState = MutableStateFlow(AppScreen.INTRO)

    /** The screen the app shows; [navigate] changes it. */
    @JvmStatic
    val screen: StateFlow<AppScreen> = screenState.asStateFlow()

    /** True once the introduction has been seen, so routing skips INTRO. */
    @JvmField
    val introSeen = MutableStateFlow(false)

    /** The vault progress that the fill-your-feed meter follows. */
    @JvmStatic
    val vaultStats
        get() = FillYourFeedMeter.progressFlow

    /** The interest list service, the one the fill-your-feed meter was handed. */
    @JvmStatic
    val interestListService: InterestListService?
        get() = FillYourFeedMeter.nostrService

    /** The home feed's controller, once it is built. */
    @JvmStatic
    var feedController: FeedController2? = null

    @JvmStatic
    fun navigate(route: AppScreen) {
        screenState.value = route
    }
}
