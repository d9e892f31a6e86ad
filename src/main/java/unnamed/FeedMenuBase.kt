/*
 * A base for feed menus that builds one item per mode from FeedMenuSettings. Each subclass gives
 * the enabled and ready states (by default FeedState's: the feed menus are available, and ready
 * while FeedState.readyState holds true), and there is no subtitle by default.
 */
package unnamed

import com.jaldafen.data.model.FeedMenuSettings

abstract class FeedMenuBase {

    open fun buildMenu(mv: Thunk): List<MenuItem2> {
        return FeedMenuSettings.menuModes().map { m ->
            MenuItem2(m.displayName) { ActionDispatch(mv, m, 7).invoke() }
        }
    }

    open fun getSubtitle(): String? = null

    // FeedModeState, the only subclass, overrides both.
    open fun isEnabled(): Boolean = FeedState.isAvailable()

    open fun isReady(): Boolean = FeedState.readyState.value
}
