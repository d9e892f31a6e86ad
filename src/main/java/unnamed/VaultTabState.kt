/*
 * Which of the vault's own tabs shows, shared by every vault screen: the media page, the activity
 * page and the emoji page each have a flag, and the screen derives its page from them (emoji
 * first, then activity while media is off, else the view mode and note scope with the media flag;
 * VaultUiKt2). At most one of the flags is set. The screen restores its saved tab into them once
 * (restored guards it); a page chosen before or after that sets them itself.
 *
 * No file held it: VaultViewModel.applyMode wrote its flags under FilterDefaults (an R8-merged
 * name of other classes too) and DashboardEventHandler's ACTIVITY case under
 * ActivityFeedViewModel.clearAll; written from those callers and the screen's reads (VaultUiKt2.VaultScreen
 * collects the flags, the overlay flag and records the page shown).
 */
package unnamed

import kotlinx.coroutines.Job
import com.jaldafen.data.model.VaultMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

object VaultTabState {
    /** Set once a tab has been applied (the saved one, or a page chosen), so the saved tab is not applied over it. */
    @JvmField
    @Volatile
    var restored: Boolean = false

    /** The tab switch in flight, if any (the screen's effect that follows a page choice); choosing another page cancels it. */
    @JvmField
    @Volatile
    var pendingSwitch: Job? = null

    @JvmField
    val mediaMutable = MutableStateFlow(false)

    @JvmField
    val activityMutable = MutableStateFlow(false)

    @JvmField
    val emojiMutable = MutableStateFlow(false)

    /** The flags as read-only flows, as the vault screen collects them. */
    @JvmField
    val media = mediaMutable.asStateFlow()

    @JvmField
    val activity = activityMutable.asStateFlow()

    @JvmField
    val emoji = emojiMutable.asStateFlow()

    /**
     * Whether an overlay covers the vault screen (its pages count as not shown meanwhile); set by
     * whoever opens one over it.
     */
    @JvmField
    val overlayOpenMutable = MutableStateFlow(false)

    @JvmField
    val overlayOpen = overlayOpenMutable.asStateFlow()

    /** The page the vault screen shows last (ModeEffectLambda records it), or null before any. */
    @JvmField
    val shownModeMutable = MutableStateFlow<VaultMode?>(null)

    /** Shows a page of the vault's list: the media page when [media], else the plain list page. */
    @JvmStatic
    fun setMediaMode(media: Boolean) = show(media, activity = false, emoji = false)

    /** Shows the activity page. */
    @JvmStatic
    fun showActivity() = show(media = false, activity = true, emoji = false)

    private fun show(media: Boolean, activity: Boolean, emoji: Boolean) {
        restored = true
        pendingSwitch?.cancel(null)
        mediaMutable.value = media
        activityMutable.value = activity
        emojiMutable.value = emoji
    }
}
