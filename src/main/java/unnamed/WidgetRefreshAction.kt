/*
 * Applies a pending deep link to app state and navigation, only while sessionFlow holds a value
 * and liveEnabled is true. invoke takes the target from PendingDeepLink.flow and clears it. It
 * switches accounts first if needed, then sets the media-paste flag, the live stream, gallery
 * visibility and the cached seed note. It ends with router navigation chosen from route, overTab
 * and relayFocus. The router is navigation-compose's NavHostController (the code's AppRouter): its
 * navigate(options, route) followed by select(router, route) is the one navigate(route, options).
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.LiveStream
import com.jaldafen.relay.HavenConfig
import com.jaldafen.widget.VaultSnapshotProvider

class WidgetRefreshAction(
    private val liveEnabled: Boolean,
    private val router: NavHostController,
    private val sessionFlow: State<*>,
    private val viewModel: ConfigStore2,
    private val context: Context,
    private val widgetUpdater: FeedRepository
) {
    suspend operator fun invoke() {
        // Both gates must pass. A null sessionFlow value or a false liveEnabled leaves the pending
        // link untouched for a later call.
        if (sessionFlow.value != null) {
            if (!liveEnabled) {
                return
            }
            // The pending deep link is consumed once.
            val target = PendingDeepLink.flow.value ?: return
            // Because the link is cleared before any other step, a step that throws afterwards
            // cannot cause the same link to be applied again.
            PendingDeepLink.flow.value = null
            // npub stays non-null only when the target names an account different from the
            // active-or-owner one. A target naming the current account, or none, skips the switch.
            val npub = target.accountNpub?.takeIf {
                it != (viewModel.configFlow.value as HavenConfig).activeOrOwnerNpub()
            }
            if (npub != null) {
                // After the switch, the owner npub is read again and recorded only if it is
                // non-empty.
                viewModel.switchAccount(npub)
                (viewModel.ownerNpubFlow.value as String).takeIf { it.isNotEmpty() }?.let { AccountLog.record(it) }
            }
            val mediaPaste = target.mediaPaste
            val relayFocus = target.relayFocus
            val liveAddress = target.liveAddress
            val route = target.route
            if (mediaPaste) {
                BooleanStates.defaultFlag.value = true
            }
            if (liveAddress == null) {
                StreamNotifier.currentStream.value = null
            }
            if (liveAddress != null) {
                // The stream is looked up by address in the current snapshot. If no item matches,
                // or LiveStream.from returns null, nothing is notified and the previous stream is
                // kept.
                val snapshotProvider =
                    VaultSnapshotProvider.current(context).live.streams.firstOrNull { it.address == liveAddress }
                if (snapshotProvider != null) {
                    val arrayList = snapshotProvider.tags
                    val longValue = snapshotProvider.createdAt
                    LiveStream.Companion.from(snapshotProvider.author, longValue, arrayList)?.let {
                        StreamNotifier.show(it)
                    }
                }
            }
            if (route == "dashboard") {
                val vaultMedia = target.vaultMedia
                // When there is no media and no relay focus, the gallery is fully dismissed and
                // cleared. Otherwise visibility follows vaultMedia, so a relay focus with
                // vaultMedia false hides the gallery.
                if (!vaultMedia && relayFocus == null) {
                    VaultMediaGallery.dismissed = true
                    VaultMediaGallery.clearedFlow.value = null
                    VaultMediaGallery.flow.value = false
                } else {
                    VaultMediaGallery.setVisible(vaultMedia)
                }
            }
            val seedNote = target.seedNote
            if (seedNote != null) {
                // The seed note is rebuilt as a FeedNote and cached before any navigation below
                // runs.
                widgetUpdater.cacheNote(
                    FeedNote.Companion.fromEvent(
                        seedNote.id,
                        seedNote.pubkey,
                        seedNote.content,
                        seedNote.tags as List<List<String>>,
                        seedNote.createdAt,
                        seedNote.kind
                    )
                )
            }
            // Navigation has three cases. Dashboard without focus selects the dashboard. No focus
            // with any other route opens overTab first, if given, and then route on top. A relay
            // focus sets the shared state and selects the dashboard.
            if (relayFocus == null && route == "dashboard") {
                router.navigate("dashboard") { ActionDispatcher3(24).invoke(this) }
            } else {
                if (relayFocus == null) {
                    val overTab = target.overTab
                    if (overTab != null) {
                        val behindFocus = target.behindFocus
                        // behindFocus only takes effect when overTab is present.
                        if (behindFocus != null) {
                            VaultMediaGallery.setVisible(false)
                            SharedStateHolder.setState(behindFocus)
                        }
                        router.navigate(overTab) { ActionDispatcher3(25).invoke(this) }
                    }
                    // This runs whether or not overTab was set.
                    router.navigate(route) { ActionDispatcher3(26).invoke(this) }
                } else {
                    SharedStateHolder.setState(relayFocus)
                    router.navigate("dashboard") { ActionDispatcher3(27).invoke(this) }
                }
            }
        }
    }
}
