/*
 * A base for feed menus that builds one item per mode from FeedMenuSettings. Enabled and ready
 * states come from FeedState, and there is no subtitle by default.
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

    open fun isEnabled(): Boolean = FeedState.isAvailable()

    open fun isReady(): Boolean = FeedState.readyState.value
}
